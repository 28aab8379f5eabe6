/*
 * Failure path on the finance detail screen: it closes the auth dialog first, as RefreshUiTask
 * does, then shows the Result's message through fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;

public class ResultUiTask implements Runnable {
	final FinanceDetailActivity activity;
	final Result result;

	public ResultUiTask(FinanceDetailActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.hideAuthDialog();
		activity.fail(result.getMsg(activity));
	}
}
