/*
 * Background task that loads the plan-home summary. The Wallet API gets a detail request with the
 * literal "107" and the stored user id. The UPlanHomeEntity goes to onHomeLoaded, and a
 * WalletException's Result goes to onHomeResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.entity.UPlanHomeEntity;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class PlanHomeDetailTask extends BackgroundExecutor.Task {
		final UPlanHomeActivity homeActivity;

		public PlanHomeDetailTask(UPlanHomeActivity homeActivity, String id, int delay, String serial) {
				super(id, delay, serial);
				this.homeActivity = homeActivity;
		}

		@Override
		public void execute() {
				try {
						// The same 107 is passed to the banner rebuild in PlanHomeBannerRunnable.
						UPlanHomeEntity result = Wallet.getInstance(homeActivity).getUPlanHome(new PlansSet.getUPlanDetailParam("107", SharedPreferencesUtil.getUserId(homeActivity)));
						UPlanHomeActivity.onHomeLoaded(homeActivity, result);
				} catch (WalletException e) {
						UPlanHomeActivity.onHomeResult(homeActivity, e.getResult());
				}
		}
}
