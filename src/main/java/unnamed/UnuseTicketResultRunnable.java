/*
 * Hides the loading dialog of UsedTicketFragment, then passes the Result's message, resolved with
 * the host activity, to fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;

/**
 * A ticket request failed: show the server's message.
 */
public class UnuseTicketResultRunnable implements Runnable {
	final UsedTicketFragment fragment;
	final Result result;

	public UnuseTicketResultRunnable(UsedTicketFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.showDialog(false);
		fragment.fail(result.getMsg(fragment.getActivity()));
	}
}
