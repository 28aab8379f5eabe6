/*
 * Stops the pull-to-refresh indicator first, so it does not stay up after an error. It then shows
 * the failed result's message through the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.integral.IntegralActivity;

public class IntegralListErrorRunnable implements Runnable {

    final IntegralActivity activity;
    final Result result;

    public IntegralListErrorRunnable(IntegralActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        IntegralActivity.getScrollView(activity).onRefreshComplete();
        activity.fail(result.getMsg(activity));
    }
}
