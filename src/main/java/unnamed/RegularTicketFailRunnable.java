/*
 * Failure path of a ticket page load. It dismisses the progress dialog, ends the pull-to-refresh
 * and clears the refresh flag, so RegularTicketLastItemListener can start another load, and only
 * then shows the message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;

/**
 * Shows the server's message and offers the footer to try again.
 */
public class RegularTicketFailRunnable implements Runnable {
	final RegularTicketActivity activity;
	final Result result;

	public RegularTicketFailRunnable(RegularTicketActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		RegularTicketActivity.getProgressDialog(activity).dismiss();
		RegularTicketActivity.getPullRefreshList(activity).onRefreshComplete();
		activity.setIsRefresh(false);
		activity.showClickableFootView();
		activity.fail(result.getMsg(activity));
	}
}
