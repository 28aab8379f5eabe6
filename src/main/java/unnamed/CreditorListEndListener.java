/*
 * Loads the next page of the creditor list when the last row becomes visible. It does so only
 * while more pages remain and no fetch is already in progress, so a second fetch cannot start on
 * top of a running one.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;

public class CreditorListEndListener implements PullToRefreshBase.OnLastItemVisibleListener
{
    final CurrentCreditorListActivity activity;

    public CreditorListEndListener(CurrentCreditorListActivity activity)
    {
        this.activity = activity;
    }

    public void onLastItemVisible()
    {
        if ((CurrentCreditorListActivity.isHasMore(this.activity)) && (!CurrentCreditorListActivity.isLoading(this.activity)))
            this.activity.fetchData();
    }
}
