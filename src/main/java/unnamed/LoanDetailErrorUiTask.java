/*
 * Shows the failure message of a result on the plan detail screen, with the message text resolved
 * through that activity.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

public class LoanDetailErrorUiTask implements Runnable {
	final RegularPlanDetail2 activity;
	final Result result;

	public LoanDetailErrorUiTask(RegularPlanDetail2 activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.fail(result.getMsg(activity));
	}
}
