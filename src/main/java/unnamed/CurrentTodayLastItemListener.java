package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.account.turnoutcash.CurrentTodayPeopleListActivity;

/**
 * Loads the next page when the last row shows, unless a page is loading or none is left.
 */
public class CurrentTodayLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final CurrentTodayPeopleListActivity activity;

	public CurrentTodayLastItemListener(CurrentTodayPeopleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		if (!CurrentTodayPeopleListActivity.isLoading(activity) && CurrentTodayPeopleListActivity.isHasMore(activity)) {
			CurrentTodayPeopleListActivity.getListParam(activity).setCurrentAddSelf();
			activity.fetchData();
		}
	}
}
