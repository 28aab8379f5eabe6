/*
 * Failure path of the income screen. The empty view appears only when the adapter holds no rows,
 * so earlier data stays visible; the message then goes to fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ProfitActivity;

public class ProfitResultRunnable implements Runnable {
	final ProfitActivity activity;
	final Result result;

	public ProfitResultRunnable(ProfitActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		if (ProfitActivity.getAdapter(activity).getCount() == 0) {
			activity.showNullView();
		}
		activity.fail(result.getMsg(activity));
	}
}
