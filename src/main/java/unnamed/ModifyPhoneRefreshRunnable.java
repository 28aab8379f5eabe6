/*
 * Runs one tick of the code-resend countdown on ModifyPhoneActivity. Each run logs, shows the
 * current count in seconds and hides the spinner. Above zero, it lowers the count by one and posts
 * the countdown task again after 1000 ms. At zero, it cancels that task, enables the get-code
 * button and shows the retry text. ModifyPhoneStartCountdownRunnable sets the count and posts the
 * first tick.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.ModifyPhoneActivity;
import com.tormenex.licai.utils.Log;

public class ModifyPhoneRefreshRunnable implements Runnable {

    final ModifyPhoneActivity activity;

    public ModifyPhoneRefreshRunnable(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("ModifyPhoneActivity", "mRefreshRunnable run : ");
        // The count shown is read before the decrement, so a start of 60 shows 60s down to 0s.
        ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label)
                .text(ModifyPhoneActivity.getCountdown(activity) + "s");
        ModifyPhoneActivity.getQuery(activity).id(R.id.loading_view).visibility(View.GONE);
        // At zero nothing is posted again, so the chain of ticks ends here.
        if (ModifyPhoneActivity.getCountdown(activity) == 0) {
            ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label)
                    .getView().removeCallbacks(ModifyPhoneActivity.getCountdownTask(activity));
            ModifyPhoneActivity.getQuery(activity).id(R.id.reset_pwd_get_verify_code).enabled(true);
            ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label).text(R.string.sms_verify_again);
        } else {
            // Each tick lowers the count by exactly 1, which keeps the label in step with the 1000
            // ms delay below.
            ModifyPhoneActivity.decreaseCountdown(activity, 1);
            ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label)
                    .getView().postDelayed(ModifyPhoneActivity.getCountdownTask(activity), 1000);
        }
        // Reached from both branches, so the label is shown whether the countdown continues or
        // stops.
        ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label).visibility(View.VISIBLE);
    }
}
