/*
 * Applies a page of points products to the grid after a request. The activity's hasMore flag picks
 * the mode. True, set by a pull down, rebuilds the adapter and fills it with this page. False, set
 * by a pull up, appends the page and checks whether the list is complete. Both modes first stop
 * the refresh indicator and skip an empty or null product list.
 */
package unnamed;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.entity.IntegralListMayBeEntity;
import com.tormenex.licai.ui.account.integral.IntegralActivity;

public class IntegralMayBeListUpdater implements Runnable {

    final IntegralActivity activity;
    final IntegralListMayBeEntity entity;

    public IntegralMayBeListUpdater(IntegralActivity activity, IntegralListMayBeEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        IntegralActivity.getScrollView(activity).onRefreshComplete();
        if (entity != null) {
            if (IntegralActivity.hasMore(activity)) {
                if (entity.getPruductList()!=null &&entity.getPruductList().size() > 0) {
                    // A new adapter replaces the old one, so a refresh shows only this page
                    // instead of adding to the rows already loaded.
                    IntegralActivity.initAdapter(activity);
                    IntegralActivity.getGridView(activity).setAdapter(
                            IntegralActivity.getListAdapter(activity));
                    IntegralActivity.getListAdapter(activity).addAll(entity.getPruductList());
                }
            } else {
                if (entity.getPruductList() !=null&& entity.getPruductList().size() > 0) {
                    // Mode.BOTH re-enables pulling up while more pages may remain.
                    IntegralActivity.getScrollView(activity).setMode(PullToRefreshBase.Mode.BOTH);
                    IntegralActivity.getListAdapter(activity).addAll(entity.getPruductList());
                    IntegralActivity.getListAdapter(activity).notifyDataSetChanged();
                    // When the adapter holds getTotalNum items (for example 40 of "40"), the view
                    // shown for a complete list appears and only pull down stays enabled.
                    // getTotalNum is a string parsed here, so a non-numeric value throws
                    // NumberFormatException.
                    if (IntegralActivity.getListAdapter(activity).getData().size() == Integer.parseInt(entity.getTotalNum())) {
                        IntegralActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
                        IntegralActivity.getScrollView(activity).setMode(
                                PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
            }
        }
    }
}
