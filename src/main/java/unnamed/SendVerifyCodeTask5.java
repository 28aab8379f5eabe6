/*
 * Background task that asks the wallet service to send a verification code, tagged with the
 * WXLOGIN type and the stored user id. It routes the response, or the WalletException's result, to
 * KCodeActivity's static handlers.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet.SendVerifyParam;
import com.tormenex.licai.api.util.UtilParamSet.SendVerifyParam.SendVerifyType;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class SendVerifyCodeTask5 extends Task {

	final KCodeActivity activity;

	public SendVerifyCodeTask5(KCodeActivity activity, String id,
			int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {

		try {
			// The mobile comes from the verify dialog, not from shared preferences.
			KCodeActivity.handleSendVerifyResult(activity, Wallet
					.getInstance(activity)
					.sendVerifyCodeKcode(
							new SendVerifyParam(KCodeActivity.getVerifyDialog(activity)
									.getMobile(),
									String.valueOf(SendVerifyType.WXLOGIN),
									SharedPreferencesUtil
											.getUserId(activity))));
		} catch (WalletException e) {
			KCodeActivity.handleSendVerifyError(activity, e.getResult());
		}
	}

}
