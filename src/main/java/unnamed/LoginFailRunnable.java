/*
 * Puts the login screen's verification controls back into a retryable state after a request fails,
 * then shows the failure message. Which controls it resets depends on LoginActivity's step value.
 * Step 2 uses the resend label, spinner, resend button and countdown task. Step 3 uses the
 * verify-code label, spinner, send button and resend task.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.LoginActivity;

public class LoginFailRunnable implements Runnable {

    final LoginActivity activity;

    final Result result;

    public LoginFailRunnable(LoginActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {

        // Any step other than 2 or 3 leaves every control as it is and only reports the message on
        // the last line.
        if (LoginActivity.getStep(activity) == 2) {
            LoginActivity.getQuery(activity).id(R.id.resend_label).text(R.string.sms_verify_again);
            LoginActivity.getQuery(activity).id(R.id.loading_view).visibility(View.GONE);
            LoginActivity.getQuery(activity).id(R.id.resend_label).visibility(View.VISIBLE);
            LoginActivity.getQuery(activity).id(R.id.resend_verification)
                    .enabled(true);
            // Cancels any pending countdown tick, which would otherwise overwrite the retry text
            // set above with a seconds value.
            LoginActivity.getQuery(activity).id(R.id.resend_label)
                    .getView().removeCallbacks(LoginActivity.getCountdownTask(activity));
        } else if (LoginActivity.getStep(activity) == 3) {
            LoginActivity.getQuery(activity).id(R.id.verify_code_label)
                    .text(R.string.sms_verify_again);
            LoginActivity.getQuery(activity).id(R.id.verify_code_loading).visibility(View.GONE);
            LoginActivity.getQuery(activity).id(R.id.verify_code_label).visibility(View.VISIBLE);
            LoginActivity.getQuery(activity).id(R.id.send_verification).enabled(true);
            // Same reset for step 3, using the resend task that drives the verify-code countdown.
            LoginActivity.getQuery(activity).id(R.id.verify_code_label)
                    .getView().removeCallbacks(LoginActivity.getResendTask(activity));
        }
        // Runs for every step. The message text comes from the Result, resolved with the
        // activity's context.
        activity.fail(result.getMsg(activity.mContext));
    }
}
