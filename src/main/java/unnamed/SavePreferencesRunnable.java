/*
 * Persists the activity's current user to preferences after a reset and records its user name in
 * history. It then opens the set-password dialog if the login password is empty, or leaves the
 * screen otherwise.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class SavePreferencesRunnable implements Runnable {

	final LoginActivity activity;

    public SavePreferencesRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
	public void run() {
		// The user must already be set on the activity. These are the same steps as
		// LoginSuccessRunnable's saving branch, without the onLoginSaved call.
		SharedPreferencesUtil.reset(activity.mContext);
		SharedPreferencesUtil.saveLoginInfo(activity.mContext, LoginActivity.getUser(activity));
		SharedPreferencesUtil.saveHistoryUser(activity.mContext,LoginActivity.getUser(activity).getUserName());
		if(TextUtils.isEmpty(LoginActivity.getUserInfo(activity).getUser().getPassword())){
			LoginActivity.getSetPasswordDialog(activity).show();
		}else{
			activity.onBackPressed();
		}
	}
}
