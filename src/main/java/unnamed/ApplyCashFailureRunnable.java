/*
 * Applies a failed cash-application load to the screen: it hides the activity's progress dialog,
 * then passes to activity.fail the message that the Result resolves against the activity's
 * mContext.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

public class ApplyCashFailureRunnable implements Runnable {
    final ApplyCashActivity activity;
    final Result result;

    public ApplyCashFailureRunnable(ApplyCashActivity applyCashActivity, Result result) {
        activity = applyCashActivity;
        this.result = result;
    }

    @Override
    public void run() {
        ApplyCashActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
