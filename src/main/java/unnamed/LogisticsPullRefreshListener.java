/*
 * Pull-to-refresh listener for the tracking list that only reloads logistics on each pull; nothing
 * here ends the refresh, since LogisticsResultUpdater and LogisticsFailureRunnable call
 * onRefreshComplete.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.mall.activity.MallSeeLogisticsActivity;

public class LogisticsPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final MallSeeLogisticsActivity activity;

    public LogisticsPullRefreshListener(MallSeeLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        MallSeeLogisticsActivity.loadLogistics(activity);
    }
}
