package unnamed;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.account.SellRecordActivity;

/**
 * A pull on the sell records loads the next page with the current paging param.
 */
public class RefreshListener implements PullToRefreshBase.OnRefreshListener<ExpandableListView> {
	final SellRecordActivity activity;

	public RefreshListener(SellRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		SellRecordActivity.reload(activity);
	}
}
