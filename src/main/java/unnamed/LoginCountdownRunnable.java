/*
 * Runs one tick of the resend countdown on the login screen, driving resend_label from
 * LoginActivity's countdown counter. The label shows the current count and hides the spinner.
 * While the count is above zero it lowers the count by one and posts the countdown task again
 * after 1000 ms. At zero it cancels that task, enables the resend button and shows the retry text.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;

public class LoginCountdownRunnable implements Runnable {

    final LoginActivity activity;

    public LoginCountdownRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The value shown is read before the decrement below, so a start of 3 shows 3s, 2s, 1s,
        // 0s.
        LoginActivity.getQuery(activity).id(R.id.resend_label)
                .text(LoginActivity.getCountdown(activity) + "s");
        LoginActivity.getQuery(activity).id(R.id.loading_view).visibility(View.GONE);
        // The zero check comes after the display, so the final 0s tick is shown and then replaced
        // by the retry text.
        if (LoginActivity.getCountdown(activity) == 0) {
            LoginActivity.getQuery(activity).id(R.id.resend_label)
                    .getView().removeCallbacks(LoginActivity.getCountdownTask(activity));
            LoginActivity.getQuery(activity).id(R.id.resend_verification).enabled(true);
            LoginActivity.getQuery(activity).id(R.id.resend_label).text(R.string.sms_verify_again);
        } else {
            // A decrement of exactly 1 per 1000 ms post keeps the shown number in step with
            // elapsed seconds.
            LoginActivity.decrementCountdown(activity, 1);
            LoginActivity.getQuery(activity).id(R.id.resend_label)
                    .getView().postDelayed(LoginActivity.getCountdownTask(activity), 1000);
        }
        LoginActivity.getQuery(activity).id(R.id.resend_label).visibility(View.VISIBLE);
    }
}
