package unnamed;

import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.entity.InterestTicketResult;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;

import java.util.List;

/**
 * Appends one fetched page. An empty first page shows the empty view; paging stops once the
 * server's total is loaded. A null result turns the footer into a retry button.
 */
public class UsedTicketSuccessRunnable implements Runnable {
	final UsedTicketFragment fragment;
	final InterestTicketResult result;

	public UsedTicketSuccessRunnable(UsedTicketFragment fragment, InterestTicketResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.setIsRefresh(false);
		if (result == null) {
			fragment.showClickableFootView();
			return;
		}
		List<InterestTicket> page = result.getRateCouponsList();
		if (page == null || page.size() == 0) {
			if (UsedTicketFragment.getTickets(fragment).size() == 0) {
				fragment.showNullView();
			} else {
				fragment.removeFootView();
			}
			fragment.setRefreshable(false);
			return;
		}
		fragment.showDataView();
		UsedTicketFragment.getTickets(fragment).addAll(page);
		UsedTicketFragment.getTicketAdapter(fragment).addAll(page);
		UsedTicketFragment.getRequestParam(fragment).setCurrentAddSelf();
		if (UsedTicketFragment.getTickets(fragment).size() >= result.getTotalNum()) {
			fragment.removeFootView();
			fragment.setRefreshable(false);
		}
	}
}
