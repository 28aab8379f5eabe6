/*
 * Failure path for the plan-detail screen: hides the loading view, then passes the Result's
 * message, resolved against the screen's mContext, to the screen's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public class EnjoyPlanFailRunnable implements Runnable {
		final UEnjoyPlanDetail planDetail;
		final Result result;

		public EnjoyPlanFailRunnable(UEnjoyPlanDetail planDetail, Result result) {
				this.planDetail = planDetail;
				this.result = result;
		}

		@Override
		public void run() {
				UEnjoyPlanDetail.setLoadingVisible(planDetail, false);
				planDetail.fail(result.getMsg(planDetail.mContext));
		}
}
