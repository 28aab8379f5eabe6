/*
 * Runs after a verification code has been sent. It shows the success message, loads both
 * countdowns with 60, and posts the tick task for the current request mode one second later.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;

public class CountdownStartRunnable implements Runnable {

    final LoginActivity activity;

    public CountdownStartRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.success(activity.getString(R.string.phone_code_success));
        LoginActivity.setCountdown(activity,60);
        LoginActivity.setResendCountdown(activity,60);
        // Mode 2, set by the dynamic-password button, ticks on the finish button. Mode 3, set by
        // the register code button, ticks the resend countdown on the get-number button. Any other
        // mode posts nothing.
        if (LoginActivity.getCodeRequestMode(activity) == 2) {
            LoginActivity.getAQuery(activity).id(R.id.login_bt_finish).getView().postDelayed(LoginActivity.getCountdownTask(activity), 1000L);
        } else if (LoginActivity.getCodeRequestMode(activity) == 3) {
            LoginActivity.getAQuery(activity).id(R.id.login_bt_getnumber).getView().postDelayed(LoginActivity.getResendCountdownTask(activity), 1000L);
        }
    }
}
