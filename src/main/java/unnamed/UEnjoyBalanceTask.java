/*
 * Background task that requests the user's balance from the wallet API for the user id in shared
 * preferences and gives it to showBalance on the plan detail screen. A WalletException hands its
 * Result to showResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class UEnjoyBalanceTask extends BackgroundExecutor.Task{

	final  UEnjoyPlanDetail detail;

	public UEnjoyBalanceTask(UEnjoyPlanDetail detail,String id, int delay, String serial) {
		super(id,delay,serial);
		this.detail = detail;
	}

	@Override
	public void execute() {
		try {
			UEnjoyPlanDetail.showBalance(detail, Wallet.getInstance(detail.mContext).getBalanceMoney(new ApplyCashParam(SharedPreferencesUtil.getUserId(detail.mContext))));
		} catch (WalletException e) {
			UEnjoyPlanDetail.showResult(detail,e.getResult());
		}
	}
	
}
