/*
 * Background request asking the server to send a WXLOGIN-type verification code for the activity's
 * user name, with an empty third argument. A WalletException's result goes to
 * onSendVerifyCodeFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet.SendVerifyParam;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class VerifyCodeSendTask extends Task {

    final LoginActivity activity;

    public VerifyCodeSendTask(LoginActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
		try {
			Wallet.getInstance(activity.mContext)
					.sendVerifyCode(
							new SendVerifyParam(LoginActivity.getUserName(activity),String.valueOf(SendVerifyParam.SendVerifyType.WXLOGIN), ""));
            // The send call's return value is not used, so success is signalled only by reaching
            // this line without an exception.
            LoginActivity.onVerifyCodeSent(activity);
		} catch (WalletException e) {
			LoginActivity.onSendVerifyCodeFailed(activity,e.getResult());
		}
	}
}
