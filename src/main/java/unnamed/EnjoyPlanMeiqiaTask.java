/*
 * Background task that fetches the customer-service profile for the plan-detail screen. It builds
 * a request from the stored user mobile number and asks the Wallet API for a MeiqiaEntity. It
 * hands that entity to showServiceEntity; a WalletException sends its Result to showServiceError
 * instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class EnjoyPlanMeiqiaTask extends BackgroundExecutor.Task {
		final UEnjoyPlanDetail planDetail;

		public EnjoyPlanMeiqiaTask(UEnjoyPlanDetail planDetail, String id, int delay, String serial) {
				super(id, delay, serial);
				this.planDetail = planDetail;
		}

		@Override
		public void execute() {
				// Only WalletException is caught here; any other exception leaves execute
				// uncaught.
				try {
						UserParamSet.getMeiqiaParam getOnlineServiceParam = new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(planDetail));
						MeiqiaEntity meiqiaEntity = Wallet.getInstance(planDetail).getMeiqia(getOnlineServiceParam);
						UEnjoyPlanDetail.showServiceEntity(planDetail, meiqiaEntity);
				} catch (WalletException e) {
						UEnjoyPlanDetail.showServiceError(planDetail, e.getResult());
				}
		}
}
