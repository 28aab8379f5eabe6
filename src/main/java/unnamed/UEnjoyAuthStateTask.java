/*
 * Background task that asks the wallet API for the user's identity authentication state, using the
 * user id from shared preferences, and passes it to showAuthState on the plan detail screen. On a
 * WalletException its Result goes to showAuthResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public  class UEnjoyAuthStateTask extends BackgroundExecutor.Task{

	final  UEnjoyPlanDetail detail;

	public UEnjoyAuthStateTask(UEnjoyPlanDetail detail,String id, int delay, String serial) {
		super(id,delay,serial);
		this.detail = detail;
	}
	@Override
	public void execute() {
		try {
			UEnjoyPlanDetail.showAuthState(detail,Wallet.getInstance(detail.mContext).getAuthState(new ApplyCashParam(SharedPreferencesUtil.getUserId(detail.mContext))));
		} catch (WalletException e) {
			UEnjoyPlanDetail.showAuthResult(detail,e.getResult());
		}
	}

}
