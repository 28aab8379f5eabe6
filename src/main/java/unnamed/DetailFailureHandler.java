/*
 * Runnable that shows a failed request's message on the order detail screen, resolving the text
 * through the activity's mContext.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.order.OrderDetailActivity;

public class DetailFailureHandler implements Runnable {

    final OrderDetailActivity activity;

    final Result result;

    public DetailFailureHandler(OrderDetailActivity that, Result result) {
        this.activity = that;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity.mContext));
    }

}
