/*
 * Pull-to-refresh listener for the mall home scroll view that updates paging state and then calls
 * fetchData. Pulling down marks a reload and resets to page 1. Pulling up marks a load-more and
 * moves the page forward by one, for example from 3 to 4.
 */
package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    final MallHomeFragment fragment;

    public PullRefreshListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        MallHomeFragment.setPullDown(fragment, true);
        // The index is set before fetchData so the goods list task reads the new page.
        MallHomeFragment.setPageIndex(fragment, 1);
        fragment.fetchData();
    }

    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        MallHomeFragment.setPullDown(fragment, false);
        MallHomeFragment.addPageIndex(fragment, 1);
        fragment.fetchData();
    }
}
