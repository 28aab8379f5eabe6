/*
 * Failure path for the ticket fragment: ends the scroll view's refresh state first, then shows the
 * Result's message through fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.interestticket.GetTicketFragment;

public class GetTicketFailRunnable implements Runnable {
		final GetTicketFragment fragment;
		final Result result;

		public GetTicketFailRunnable(GetTicketFragment fragment, Result result) {
				this.fragment = fragment;
				this.result = result;
		}

		@Override
		public void run() {
				GetTicketFragment.getScrollView(fragment).onRefreshComplete();
				fragment.fail(result.getMsg(fragment.getActivity()));
		}

}
