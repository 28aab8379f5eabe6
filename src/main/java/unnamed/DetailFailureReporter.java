/*
 * Runnable that shows a failed request's message on the regular order detail screen, resolving the
 * text against the activity itself.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class DetailFailureReporter implements Runnable {


    final RegulerOrderDetailActivity activity;

    final Result result;

    public DetailFailureReporter(RegulerOrderDetailActivity that, Result result) {

        this.activity = that;
        this.result = result;
    }

    @Override
    public void run() {

        activity.fail(result.getMsg(activity));
    }
}
