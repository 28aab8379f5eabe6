/*
 * Shows a Result's message through activity.fail, resolving it against the activity itself rather
 * than mContext, and dismisses no dialog first.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

public class ShowFailureRunnable implements Runnable {
    final ApplyCashActivity activity;
    final Result result;

    public ShowFailureRunnable(ApplyCashActivity applyCashActivity, Result result) {
        activity = applyCashActivity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity));
    }
}
