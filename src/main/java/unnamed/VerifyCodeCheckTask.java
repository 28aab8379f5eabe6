/*
 * Background verification-code check. It sends the etVerifyCode field's text together with the
 * code stored on the activity. The server result goes to onVerifyCodeChecked, and a
 * WalletException's result goes to onVerifyCodeCheckFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.views.HBEditText;

public class VerifyCodeCheckTask extends Task {

    final LoginActivity activity;

    public VerifyCodeCheckTask(LoginActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
		try {
			// Both values are read when the task executes, and the stored code may have been
			// filled in by SmsReceiver after an SMS was parsed.
			LoginActivity.onVerifyCodeChecked(activity, Wallet.getInstance(activity).checkVerifyCode(
					new UtilParamSet.CheckVerifyParam(
							((HBEditText) activity.getView(R.id.etVerifyCode))
									.getText().toString(),
							LoginActivity.getVerifyCode(activity))));
		} catch (WalletException e) {
			LoginActivity.onVerifyCodeCheckFailed(activity, e.getResult());
		}
	}
}
