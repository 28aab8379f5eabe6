package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.account.turnoutcash.UTodayLoanPeopleListActivity;

/**
 * Loads the next page when the last row shows, unless a page is loading or none is left.
 */
public class UTodayLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final UTodayLoanPeopleListActivity activity;

	public UTodayLastItemListener(UTodayLoanPeopleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		if (!UTodayLoanPeopleListActivity.isLoading(activity) && UTodayLoanPeopleListActivity.isHasMore(activity)) {
			UTodayLoanPeopleListActivity.getListParam(activity).setCurrentAddSelf();
			activity.fetchData();
		}
	}
}
