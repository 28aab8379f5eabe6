/*
 * Fetches the next page of sale-record details when the list's last row becomes visible. It does
 * so only while the list is still refreshable and no request is already loading, which avoids
 * duplicate fetches.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.account.SellRecordDetailActivity;

public class LastItemVisibleListener  implements PullToRefreshBase.OnLastItemVisibleListener {

    final SellRecordDetailActivity activity;

    public LastItemVisibleListener(SellRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        if (SellRecordDetailActivity.isRefreshable(activity) && !SellRecordDetailActivity.isLoading(activity)) {
            activity.fetchData();
        }
    }
}
