/*
 * Error path for the plan-home screen: the Result's message, resolved against the activity, is
 * passed to the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;

public class PlanHomeErrorRunnable implements Runnable {
		final UPlanHomeActivity homeActivity;
		final Result result;

		public PlanHomeErrorRunnable(UPlanHomeActivity homeActivity, Result result) {
				this.homeActivity = homeActivity;
				this.result = result;
		}

		@Override
		public void run() {
				homeActivity.fail(result.getMsg(homeActivity));
		}
}
