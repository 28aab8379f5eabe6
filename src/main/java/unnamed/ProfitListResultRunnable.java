/*
 * Failure path of the paged income list. It clears the loading flag so paging can resume, and
 * shows the empty view only when no rows are held. It then turns the footer into a clickable retry
 * before showing the message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ProfitListActivity;

public class ProfitListResultRunnable implements Runnable {
	final ProfitListActivity activity;
	final Result result;

	public ProfitListResultRunnable(ProfitListActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		ProfitListActivity.setLoading(activity, false);
		if (ProfitListActivity.getAdapter(activity).getCount() == 0) {
			activity.showNullView();
		}
		activity.showClickableFootView();
		activity.fail(result.getMsg(activity));
	}
}
