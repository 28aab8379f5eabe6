/*
 * Shows a failed Result on the finance detail screen: run resolves its message against the
 * activity and passes it to fail, changing nothing else.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;

public class PlanResultUiTask implements Runnable {
	final FinanceDetailActivity activity;
	final Result result;

	public PlanResultUiTask(FinanceDetailActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.fail(result.getMsg(activity));
	}
}
