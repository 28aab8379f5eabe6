/*
 * Runnable for a failed update check. It dismisses the progress dialog only while an update check
 * is flagged as running, then shows the result's message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.HBBenefitsActivity;

public class UpdateFailRunnable implements Runnable {
    final HBBenefitsActivity activity;
    final Result result;
    
    public UpdateFailRunnable(HBBenefitsActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    public void run() {
        if (HBBenefitsActivity.isUpdateChecking(activity)) {
            HBBenefitsActivity.getProgressDialog(activity).dismiss();
        }

        activity.fail(result.getMsg(activity));
    }
}
