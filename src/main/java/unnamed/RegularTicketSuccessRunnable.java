/*
 * Handles one loaded ticket page.
 */
package unnamed;

import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.entity.InterestTicketResult;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;

import java.util.List;

/**
 * Appends one page. An empty first page shows the empty view; the footer goes once the server's
 * total is loaded.
 */
public class RegularTicketSuccessRunnable implements Runnable {
	final RegularTicketActivity activity;
	final InterestTicketResult result;

	public RegularTicketSuccessRunnable(RegularTicketActivity activity, InterestTicketResult result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// The dialog, the pull indicator and the refresh flag are reset first, so they clear on
		// the empty branch too and RegularTicketLastItemListener can load again.
		RegularTicketActivity.getProgressDialog(activity).dismiss();
		RegularTicketActivity.getPullRefreshList(activity).onRefreshComplete();
		activity.setIsRefresh(false);
		List<InterestTicket> page = result.getRateCouponsList();
		if (page == null || page.size() == 0) {
			if (RegularTicketActivity.isFirstPage(activity)) {
				activity.showNullView();
			}
			// An empty page removes the footer on any page, not only the first.
			activity.removeFootView();
			return;
		}
		// The page counter advances only after a non-empty page, so the next load asks for the
		// following page.
		RegularTicketActivity.setFirstPage(activity, false);
		RegularTicketActivity.getTickets(activity).addAll(page);
		RegularTicketActivity.getAdapter(activity).addAll(page);
		RegularTicketActivity.getRequestParam(activity).setCurrentAddSelf();
		// Compares the held count with the server total: 20 held of 25 keeps the clickable footer,
		// while 25 of 25 removes it.
		if (RegularTicketActivity.getTickets(activity).size() >= result.getTotalNum()) {
			activity.removeFootView();
		} else {
			activity.showClickableFootView();
		}
	}
}
