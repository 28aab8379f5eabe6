/*
 * Resets ModifyPhoneActivity's code-request controls after a failure so the user can ask for a
 * code again. It then shows the failed Result's message. Unlike the dismiss variant, it leaves the
 * progress dialog alone.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ModifyPhoneActivity;

public class ModifyPhoneFailRunnable implements Runnable {

    final ModifyPhoneActivity activity;

    final Result result;

    public ModifyPhoneFailRunnable(ModifyPhoneActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label).text(R.string.sms_verify_again);
        ModifyPhoneActivity.getQuery(activity).id(R.id.loading_view).visibility(View.GONE);
        ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label).visibility(View.VISIBLE);
        // Cancels any pending countdown tick, which would otherwise replace the retry text with a
        // seconds value.
        ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label).
                getView().removeCallbacks(ModifyPhoneActivity.getCountdownTask(activity));
        // Re-enabling the get-code button comes last among the view changes, once the countdown
        // can no longer disable or overwrite anything.
        ModifyPhoneActivity.getQuery(activity).id(R.id.reset_pwd_get_verify_code).enabled(true);
        activity.fail(result.getMsg(activity.mContext));
    }
}
