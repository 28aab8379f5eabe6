/*
 * Background task that checks a mobile number and verification code with the wallet service. It
 * passes the returned result, or the result carried by the exception, to KCodeActivity's static
 * handlers, which decide what to show.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet.CheckVerifyParam;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class CheckVerifyCodeTask2 extends Task {

	final KCodeActivity activity;
	final String mobile;
	final String verifyCode;

	public CheckVerifyCodeTask2(KCodeActivity activity, String id, int delay,
			String serial, String mobile, String verifyCode) {
		super(id, delay, serial);
		this.activity = activity;
		this.mobile = mobile;
		this.verifyCode = verifyCode;
	}

	@Override
	public void execute() {
		try {
			// Only a WalletException is caught. Its result goes to the error handler instead of
			// the result handler.
			KCodeActivity.handleCheckCodeResult(
					activity,
					Wallet.getInstance(activity).checkKCodeCode(
							new CheckVerifyParam(mobile, verifyCode)));
		} catch (WalletException e) {
			KCodeActivity.handleCheckCodeError(activity, e.getResult());
		}
	}
}
