/*
 * Stops the scroll view's refresh indicator, then reports the failed result's message, resolved
 * against the activity, through fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.integral.IntegralActivity;

public class IntegralMayBeErrorRunnable implements Runnable {

    final IntegralActivity activity;
    final Result result;

    public IntegralMayBeErrorRunnable(IntegralActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        IntegralActivity.getScrollView(activity).onRefreshComplete();
        activity.fail(result.getMsg(activity));
    }
}
