/*
 * Pull-to-refresh listener that calls RegularListActivity.loadRegularList2 when the list's last
 * item comes into view.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.tormenex.licai.ui.target.RegularListActivity;

public class LastItemVisibleListener2 implements OnLastItemVisibleListener {

    final RegularListActivity activity;

    public LastItemVisibleListener2(RegularListActivity owner) {
        activity = owner;
    }

    public void onLastItemVisible() {
        // Loading starts only when isFirstPage is true and no load-more is running, so repeated
        // scroll callbacks during a load start no second request.
        if (RegularListActivity.isFirstPage(activity) && !RegularListActivity.isLoadingMore(activity)) {
            RegularListActivity.loadRegularList2(activity);
        }
    }

}
