/*
 * Drives paging of the points screen. A pull down resets to page 1, marks the next result as a
 * fresh list, re-enables both pull directions, hides the view shown for a complete list and calls
 * fetchData. A pull up marks the next result as an append, moves to the next page and requests the
 * product list through triggerIntegralList.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.account.integral.IntegralActivity;

public class IntegralRefreshListener implements
        PullToRefreshBase.OnRefreshListener2<ScrollView> {

    final IntegralActivity activity;

    public IntegralRefreshListener(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ScrollView> refreshView) {
        IntegralActivity.setHasMore(activity, true);
        // The page is reset before fetchData so that the request made for the refresh reads page
        // 1.
        IntegralActivity.setPage(activity, 1);
        IntegralActivity.getScrollView(activity).setMode(PullToRefreshBase.Mode.BOTH);
        IntegralActivity.getEmptyView(activity).setVisibility(View.GONE);
        activity.fetchData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        IntegralActivity.setHasMore(activity, false);
        IntegralActivity.addPage(activity, 1);
        IntegralActivity.triggerIntegralList(activity);
    }
}
