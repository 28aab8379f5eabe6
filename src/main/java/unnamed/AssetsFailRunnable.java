/*
 * Runnable that reports a failed assets request: it first puts the activity's screen into its
 * retry state, then shows the result's message through the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.HBMyAssestsActivity;

public class AssetsFailRunnable implements Runnable {
    final HBMyAssestsActivity activity;
    final Result result;
    
    public AssetsFailRunnable(HBMyAssestsActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    public void run() {
        HBMyAssestsActivity.showRetryStateFor(activity);

        activity.fail(result.getMsg(activity.mContext));
    }
}
