/*
 * Cancels the countdown tick on both views it can be posted on, then starts a login with the text
 * of the etVerifyCode field as the credential.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.views.HBEditText;

public class CountdownResetRunnable implements Runnable {

    final LoginActivity activity;

    public CountdownResetRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Clearing both views covers whichever one the tick was posted on, because removeCallbacks
        // has no effect on a view where it is not queued.
        LoginActivity.getAQuery(activity).id(R.id.login_bt_finish).getView().removeCallbacks(LoginActivity.getCountdownTask(activity));
        LoginActivity.getAQuery(activity).id(R.id.login_bt_getnumber).getView().removeCallbacks(LoginActivity.getCountdownTask(activity));
        LoginActivity.login(activity,((HBEditText) activity.getView(R.id.etVerifyCode)).getText().toString());
    }
}
