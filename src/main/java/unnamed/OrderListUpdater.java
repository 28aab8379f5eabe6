/*
 * Merges one loaded page of orders into the order screen. A pull-down refresh replaces the list
 * and switches between the content view and the empty view. A pull-up load appends the page and
 * sets the refresh mode, so an empty page stops further pull-up loading. The direction comes from
 * the flag OrderPullRefreshListener sets before loading.
 */
package unnamed;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.entity.MallOrderEntity;
import com.tormenex.licai.ui.mall.activity.MallOrderActivity;

public class OrderListUpdater implements Runnable {
    final MallOrderActivity activity;
    final MallOrderEntity entity;

    public OrderListUpdater(MallOrderActivity activity, MallOrderEntity mallOrderEntity) {
        this.activity = activity;
        entity = mallOrderEntity;
    }

    @Override
    public void run() {
        MallOrderActivity.getRefreshScrollView(activity).onRefreshComplete();

        if (MallOrderActivity.isPullDown(activity)) {
            if (MallOrderActivity.getOrderList(activity) != null
                    && MallOrderActivity.getOrderList(activity).size() > 0) {
                MallOrderActivity.getOrderList(activity).clear();
            }
            // On pull-down, a null entity, a null list or zero rows all lead to the empty view.
            if (entity != null && entity.getList() != null
                    && entity.getList().size() > 0) {
                MallOrderActivity.getContentView(activity).setVisibility(View.VISIBLE);
                MallOrderActivity.getEmptyView(activity).setVisibility(View.GONE);
                MallOrderActivity.getOrderList(activity).addAll(entity.getList());
            } else {
                MallOrderActivity.getContentView(activity).setVisibility(View.GONE);
                MallOrderActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            }
        } else {
            if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                for (int i = 0; i < entity.getList().size(); i++) {
                    MallOrderActivity.getOrderList(activity).add(entity.getList().get(i));
                }
                // BOTH keeps pull-up enabled while pages keep arriving; an empty page drops the
                // mode to PULL_FROM_START, leaving only refresh from the top. A null entity or
                // null list changes neither the mode nor the rows.
                MallOrderActivity.getRefreshScrollView(activity).setMode(PullToRefreshBase.Mode.BOTH);
            }
            if (entity != null && entity.getList() != null && entity.getList().size() == 0) {
                MallOrderActivity.getRefreshScrollView(activity).setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            // Appending never hides the empty view; it only shows it when the whole list is still
            // empty.
            if (MallOrderActivity.getOrderList(activity).size() == 0) {
                MallOrderActivity.getContentView(activity).setVisibility(View.GONE);
                MallOrderActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            }
        }

        MallOrderActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
