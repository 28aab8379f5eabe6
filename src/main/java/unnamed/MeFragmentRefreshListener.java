/*
 * Handles pull-to-refresh on the me fragment's scroll view. A logged-in user triggers the task and
 * news-count requests. For a logged-out user the refresh indicator is completed at once, since no
 * request is started.
 */
package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.tormenex.licai.ui.MeFragment;

public class MeFragmentRefreshListener implements OnRefreshListener<ScrollView> {
    final MeFragment fragment;

    public MeFragmentRefreshListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        if (MeFragment.checkLoggedIn(this.fragment)) {
            MeFragment.requestTaskMe(this.fragment);
            MeFragment.requestNewsNum(this.fragment);
            return;
        }
        MeFragment.getScrollView(this.fragment).onRefreshComplete();
    }
}
