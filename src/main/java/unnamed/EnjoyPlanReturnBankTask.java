/*
 * Background task that loads the user's return bank for the plan-detail screen. A request built
 * from the stored user id goes to the Wallet API. The ReturnBank goes to showBank, and a
 * WalletException's Result goes to showInvestResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class EnjoyPlanReturnBankTask extends BackgroundExecutor.Task {
		final UEnjoyPlanDetail planDetail;

		public EnjoyPlanReturnBankTask(UEnjoyPlanDetail planDetail, String id, int delay, String serial) {
				super(id, delay, serial);
				this.planDetail = planDetail;
		}

		@Override
		public void execute() {
				try {
						// planDetail.mContext serves both the Wallet instance and the user id
						// lookup.
						ReturnBank bank = Wallet.getInstance(planDetail.mContext).getReturnBank(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(planDetail.mContext)));
						UEnjoyPlanDetail.showBank(planDetail, bank);
				} catch (WalletException e) {
						UEnjoyPlanDetail.showInvestResult(planDetail, e.getResult());
				}
		}
}
