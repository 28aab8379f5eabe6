/*
 * Failure path on the plan detail screen: it turns the loading indicator off, then shows the
 * Result's message, resolved against the activity, through fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

public class ResultUiTask2 implements Runnable {
	final RegularPlanDetail2 activity;
	final Result result;

	public ResultUiTask2(RegularPlanDetail2 activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		RegularPlanDetail2.showLoading(activity, false);
		activity.fail(result.getMsg(activity));
	}
}
