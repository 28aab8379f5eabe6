/*
 * Handles a successful login result. The user is stored on the activity first, then the flow
 * branches on whether the user's cash password is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.entity.User;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class LoginSuccessRunnable implements Runnable {

    final LoginActivity activity;
    final User user;

    public LoginSuccessRunnable(LoginActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        LoginActivity.setUser(activity, user);
        // 交易密码为空时需先设置
        if (TextUtils.isEmpty(LoginActivity.getUserInfo(activity).getUser().getPassword_cash())) {
            // With no cash password, the login mode becomes 2, the progress dialog closes and the
            // flow advances one step. Nothing is written to preferences in this branch.
            LoginActivity.setLoginMode(activity, 2);
            LoginActivity.getProgressDialog(activity).dismiss();
            LoginActivity.performNextStep(activity);
        } else {
            // Otherwise the login is persisted after a reset and onLoginSaved is notified. An
            // empty login password then opens the set-password dialog, while a non-empty one
            // leaves the screen.
            SharedPreferencesUtil.reset(activity.mContext);
            SharedPreferencesUtil.saveLoginInfo(activity.mContext, LoginActivity.getUser(activity));
            SharedPreferencesUtil.saveHistoryUser(activity.mContext,LoginActivity.getUser(activity).getUserName());
            LoginActivity.onLoginSaved(activity);
            if(TextUtils.isEmpty(LoginActivity.getUserInfo(activity).getUser().getPassword())){
                LoginActivity.getSetPasswordDialog(activity).show();
            }else{
                activity.onBackPressed();
            }

        }

    }
}
