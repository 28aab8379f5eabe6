/*
 * Pull-to-refresh listener for the regular ticket list: pulling down calls
 * RegularTicketActivity.triggerReset.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;

public class RegularTicketRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
		final RegularTicketActivity activity;

		public RegularTicketRefreshListener(RegularTicketActivity activity) {
				this.activity = activity;
		}

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				RegularTicketActivity.triggerReset(activity);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

		}
}
