/*
 * Passes the failure message to the parent activity, shows the tappable footer for a retry, and
 * sets the refresh flag to false as the success path does.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.deal.DealAllFragment;

public class DealAllFailureTask implements Runnable {
	final DealAllFragment fragment;
	final Result result;

	public DealAllFailureTask(DealAllFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
		fragment.showClickableFootView();
		fragment.setIsRefresh(false);
	}
}
