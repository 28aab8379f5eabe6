/*
 * Drives paging for the order list. Pulling down resets to page 1 and re-enables both pull
 * directions; pulling up advances the page index. Each sets the direction flag before loading, so
 * OrderListUpdater knows whether to replace the list or append to it.
 */
package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.mall.activity.MallOrderActivity;

public class OrderPullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    final MallOrderActivity activity;

    public OrderPullRefreshListener(MallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        MallOrderActivity.setPullDown(activity, true);
        MallOrderActivity.setPageIndex(activity, 1);
        MallOrderActivity.getRefreshScrollView(activity).setMode(PullToRefreshBase.Mode.BOTH);
        MallOrderActivity.loadOrderList(activity);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        MallOrderActivity.setPullDown(activity, false);
        MallOrderActivity.addPageIndex(activity, 1);
        MallOrderActivity.loadOrderList(activity);
    }
}
