/*
 * Pull-to-refresh listener for the regular plan list: pulling down reloads it through
 * RegularListActivity.loadRegularList.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.tormenex.licai.ui.target.RegularListActivity;

public class RegularListRefreshListener implements OnRefreshListener2<ListView> {

    final RegularListActivity activity;

    public RegularListRefreshListener(RegularListActivity owner) {
        activity = owner;
    }

    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        RegularListActivity.loadRegularList(activity);
    }

    /**
     * Pull-up is left empty, so that gesture loads nothing through this listener.
     */
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {}

}
