/*
 * Works the same as PlanHomeErrorRunnable: resolves the Result's message against the activity and
 * passes it to fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;

public class PlanHomeFailRunnable implements Runnable {
		final UPlanHomeActivity homeActivity;
		final Result result;

		public PlanHomeFailRunnable(UPlanHomeActivity homeActivity, Result result) {
				this.homeActivity = homeActivity;
				this.result = result;
		}

		@Override
		public void run() {
				homeActivity.fail(result.getMsg(homeActivity));
		}
}
