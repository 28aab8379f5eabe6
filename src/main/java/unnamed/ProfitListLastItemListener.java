/*
 * Drives paging on the income list from the pull-to-refresh last-item callback, guarded by the
 * activity's loading and has-more flags.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.account.ProfitListActivity;

/**
 * Reaching the last row loads the next page while more remain.
 */
public class ProfitListLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final ProfitListActivity activity;

	public ProfitListLastItemListener(ProfitListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		// Blocks a second request while one runs and stops once no more remain; setCurrentAddSelf
		// runs before fetchData so the request uses the advanced param.
		if (!ProfitListActivity.isLoading(activity) && ProfitListActivity.isHasMore(activity)) {
			ProfitListActivity.getQueryParam(activity).setCurrentAddSelf();
			activity.fetchData();
		}
	}
}
