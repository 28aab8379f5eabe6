/*
 * Finishes a login on the UI side. It dismisses the progress dialog, resets the stored
 * preferences, saves the given user as login info and its user name as a history entry, then backs
 * out of the login screen.
 */
package unnamed;

import com.tormenex.licai.entity.User;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class LoginCompleteRunnable implements Runnable {

    final LoginActivity activity;
    final User user;

    public LoginCompleteRunnable(LoginActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        LoginActivity.getProgressDialog(activity).dismiss();
        SharedPreferencesUtil.reset(activity.mContext);
        SharedPreferencesUtil.saveLoginInfo(activity.mContext, user);
        SharedPreferencesUtil.saveHistoryUser(activity.mContext,user.getUserName());
        activity.onBackPressed();
    }
}
