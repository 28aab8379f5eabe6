/*
 * Loads the next page of invited friends when the last list item comes into view, but only while
 * more pages remain and no load is running.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.account.MyInviteActivity;

public class MyInviteScrollListener implements PullToRefreshBase.OnLastItemVisibleListener {

    final MyInviteActivity activity;

    public MyInviteScrollListener(MyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        // Both flags are checked first so that reaching the end does not start a second fetch or
        // go past the last page.
        if (MyInviteActivity.hasMore(activity) && !MyInviteActivity.isLoading(activity)) {
            activity.fetchData();
        }
    }
}
