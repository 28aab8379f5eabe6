package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;

/**
 * Loads the next page at the end of the list while the load-more footer is still there.
 */
public class RegularTicketLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final RegularTicketActivity activity;

	public RegularTicketLastItemListener(RegularTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		if (!RegularTicketActivity.isRefreshing(activity)
				&& RegularTicketActivity.getListView(activity).getFooterViewsCount() > 0) {
			activity.setIsRefresh(true);
			activity.showLoadingFootView();
			RegularTicketActivity.loadData(activity);
		}
	}
}
