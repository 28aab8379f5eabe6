/*
 * Reports a failed request on RegularPlanHomeActivity by passing the Result's message, resolved
 * with the activity as context, to its fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;

public class ShowResultTask implements Runnable {
	final RegularPlanHomeActivity activity;
	final Result result;

	public ShowResultTask(RegularPlanHomeActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.fail(result.getMsg(activity));
	}
}
