/*
 * Background task that fetches the customer-service profile for the plan-home screen. The Wallet
 * API gets a request built from the stored mobile number. The MeiqiaEntity goes to onMeiqiaLoaded,
 * and a WalletException's Result goes to onRefreshResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class PlanHomeMeiqiaTask extends BackgroundExecutor.Task {
		final UPlanHomeActivity homeActivity;

		public PlanHomeMeiqiaTask(UPlanHomeActivity homeActivity, String id, int delay, String serial) {
				super(id, delay, serial);
				this.homeActivity = homeActivity;
		}

		@Override
		public void execute() {
				try {
						// This request is keyed by the mobile number, whereas PlanHomeDetailTask
						// uses the user id.
						UserParamSet.getMeiqiaParam getOnlineServiceParam = new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(homeActivity));
						MeiqiaEntity meiqiaEntity = Wallet.getInstance(homeActivity).getMeiqia(getOnlineServiceParam);
						UPlanHomeActivity.onMeiqiaLoaded(homeActivity, meiqiaEntity);
				} catch (WalletException e) {
						UPlanHomeActivity.onRefreshResult(homeActivity, e.getResult());
				}
		}
}
