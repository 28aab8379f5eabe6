/*
 * Pull-to-refresh callback that loads more data when the last list row becomes visible. It does so
 * only while the activity reports more items remaining and no load already in progress.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.target.TargetListActivity;

public class LastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final TargetListActivity activity;
	
	public LastItemListener(TargetListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		if (TargetListActivity.hasMore(activity) && !TargetListActivity.isLoading(activity)) {
			TargetListActivity.loadData(activity);
		}
	}
	
}
