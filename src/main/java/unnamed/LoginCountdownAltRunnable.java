/*
 * Runs one tick of a once-per-second countdown on the login screen's verification-code label,
 * using a counter held by LoginActivity. Each run shows the remaining seconds. While the counter
 * is above zero it lowers the counter by one and posts the activity's resend task again a second
 * later. At zero it stops the repeats, re-enables the send button and shows the retry text.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;

public class LoginCountdownAltRunnable implements Runnable {

    final LoginActivity activity;

    public LoginCountdownAltRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The label shows the value from before this tick's decrement, so a counter that starts at
        // 60 shows 60s, 59s down to 0s over 61 runs.
        LoginActivity.getQuery(activity).id(R.id.verify_code_label)
                .text(LoginActivity.getResendCountdown(activity) + "s");
        LoginActivity.getQuery(activity).id(R.id.verify_code_loading).visibility(View.GONE);
        // At zero the pending post of the resend task is taken off the label's view, so no further
        // tick follows.
        if (LoginActivity.getResendCountdown(activity) == 0) {
            LoginActivity.getQuery(activity).id(R.id.verify_code_label)
                    .getView().removeCallbacks(LoginActivity.getResendTask(activity));
            LoginActivity.getQuery(activity).id(R.id.send_verification).enabled(true);
            LoginActivity.getQuery(activity).id(R.id.verify_code_label)
                    .text(R.string.sms_verify_again);
        } else {
            LoginActivity.decrementResendCountdown(activity, 1);
            LoginActivity.getQuery(activity).id(R.id.verify_code_label)
                    .getView().postDelayed(LoginActivity.getResendTask(activity), 1000);
        }
        // Both branches reach this line, so the label is visible whether the countdown goes on or
        // ends.
        LoginActivity.getQuery(activity).id(R.id.verify_code_label).visibility(View.VISIBLE);
    }
}
