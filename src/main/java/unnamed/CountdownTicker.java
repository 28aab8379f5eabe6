/*
 * Runs one tick of the verify-code resend countdown. It writes the remaining seconds on the label
 * and hides the progress spinner, then either ends the countdown or decrements it and reposts the
 * countdown task one second later. At zero it removes pending callbacks, re-enables the send
 * button and phone field, and switches the label to the resend text. The label is made visible at
 * the end of every tick.
 */
package unnamed;

import android.view.View;
import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.ForgetPasswordActivity;
import com.tormenex.licai.utils.Log;

public class CountdownTicker implements Runnable
{
    final ForgetPasswordActivity activity;

    public CountdownTicker(ForgetPasswordActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        Log.d("ForgetPasswordActivity", "mRefreshRunnablemRefreshRunnable run : ");
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code_text).text(ForgetPasswordActivity.getCountdown(this.activity) + "s");
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_progress).visibility(View.GONE);
        // Example: if counting starts at 60, the label reads 60s, 59s, and so on down to 0s, which
        // is 61 ticks. The zero tick writes "0s" and then overwrites it with the resend text.
        if (ForgetPasswordActivity.getCountdown(this.activity) == 0)
        {
            // Removing the callbacks drops any still-queued copy of the countdown task, so no
            // further tick fires.
            ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code_text).getView().removeCallbacks(ForgetPasswordActivity.getCountdownTask(this.activity));
            ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code).enabled(true);
            ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_phone).enabled(true);
            ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code_text).text(R.string.repeat_validate_code);
        }
        else
        {
            // one second less, then tick again
            ForgetPasswordActivity.decreaseCountdown(this.activity, 1);
            ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code_text).getView().postDelayed(ForgetPasswordActivity.getCountdownTask(this.activity), 1000L);
        }
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code_text).visibility(View.VISIBLE);
    }
}
