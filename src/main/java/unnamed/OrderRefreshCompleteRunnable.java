/*
 * Ends the order screen's pull-to-refresh state and does nothing else, leaving the list, views and
 * adapter as they are.
 */
package unnamed;

import com.tormenex.licai.ui.mall.activity.MallOrderActivity;

public class OrderRefreshCompleteRunnable implements Runnable {
    final MallOrderActivity activity;

    public OrderRefreshCompleteRunnable(MallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MallOrderActivity.getRefreshScrollView(activity).onRefreshComplete();
    }
}
