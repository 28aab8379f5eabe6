/*
 * Background check of whether the given mobile number belongs to an existing user, sending only
 * that number. The server result goes to onUserExistChecked, and a WalletException's result goes
 * to onUserExistCheckFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.IsExistUserParam;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class UserExistCheckTask extends Task {

    final LoginActivity activity;
    final String mobile;

    public UserExistCheckTask(LoginActivity activity, String id, int delay, String serial, String mobile) {
        super(id, delay, serial);
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void execute() {
		try {
			LoginActivity.onUserExistChecked(activity, Wallet.getInstance(activity).IsExistUser(
					new IsExistUserParam(mobile)));
		} catch (WalletException e) {
			LoginActivity.onUserExistCheckFailed(activity,e.getResult());
		}
	}
}
