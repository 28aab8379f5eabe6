/*
 * Runnable that reports a failed request on the regular order detail screen, passing the message
 * that Result resolves against the activity to its fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class ApplyFailureHandler implements Runnable {

    final RegulerOrderDetailActivity activity;

    final Result result;

    public ApplyFailureHandler(RegulerOrderDetailActivity that, Result result) {

        this.activity = that;
        this.result = result;
    }

    @Override
    public void run() {

        activity.fail(result.getMsg(activity));
    }
}
