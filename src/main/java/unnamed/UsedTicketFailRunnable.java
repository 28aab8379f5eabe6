package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;

/**
 * Shows the server's message and turns the footer into a retry button.
 */
public class UsedTicketFailRunnable implements Runnable {
	final UsedTicketFragment fragment;
	final Result result;

	public UsedTicketFailRunnable(UsedTicketFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.fail(result.getMsg(fragment.getActivity()));
		fragment.showClickableFootView();
		fragment.setIsRefresh(false);
	}
}
