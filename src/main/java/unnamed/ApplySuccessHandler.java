/*
 * Runnable that shows the success message a Result resolves for the regular order detail activity,
 * then closes that activity with finish.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class ApplySuccessHandler implements Runnable {

    final RegulerOrderDetailActivity activity;

    final Result result;

    public ApplySuccessHandler(RegulerOrderDetailActivity that, Result result) {

        this.activity = that;
        this.result = result;
    }

    @Override
    public void run() {

        activity.success(result.getMsg(activity));
        activity.finish();
    }
}
