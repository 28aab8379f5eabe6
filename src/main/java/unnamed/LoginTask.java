/*
 * Background login call. It builds a LoginParam from the activity's user name, verify code,
 * password, the given credential, the login mode as a string and the invite-mobile field text. The
 * server result goes to onLoggedIn, and a WalletException's result goes to onLoginFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.LoginParam;
import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.views.HBEditText;

public class LoginTask extends Task {

    final LoginActivity activity;
    final String credential;

    public LoginTask(LoginActivity activity, String id, int delay, String serial, String credential) {
        super(id, delay, serial);
        this.activity = activity;
        this.credential = credential;
    }

    @Override
    public void execute() {
		try {
			// Every value is read when the task executes, not when it is created, so any changes
			// made before it runs are included.
			LoginActivity.onLoggedIn(activity, Wallet.getInstance(activity.mContext).login(
					new LoginParam(LoginActivity.getUserName(activity), LoginActivity.getVerifyCode(activity),
							LoginActivity.getPassword(activity),credential,
                            String.valueOf(LoginActivity.getLoginMode(activity)), ((HBEditText) activity.getView(R.id.etInviteMobile)).getText().toString())));
		} catch (WalletException e) {
			LoginActivity.onLoginFailed(activity,e.getResult());
		}
	}
}
