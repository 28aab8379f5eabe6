/*
 * Pull-to-refresh listener for the ticket fragment's scroll view; each pull calls
 * GetTicketFragment.loadData to fetch the data again.
 */
package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.interestticket.GetTicketFragment;

public class GetTicketRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
		final GetTicketFragment fragment;

		public GetTicketRefreshListener(GetTicketFragment fragment) {
				this.fragment = fragment;
		}

		@Override
		public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
				GetTicketFragment.loadData(fragment);
		}
}
