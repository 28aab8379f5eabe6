package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;

/**
 * The ticket is used: say so and load the list again from its first page.
 */
public class UseTicketResultRunnable implements Runnable {
	final UsedTicketFragment fragment;
	final Result result;

	public UseTicketResultRunnable(UsedTicketFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.showDialog(false);
		fragment.success(result.getMsg(fragment.getActivity()));
		fragment.refreshData();
	}
}
