/*
 * Background task that loads the plan detail for the user id in shared preferences, with a fixed
 * first argument, and passes it to showPlanDetail. A WalletException gives its Result to
 * showPlanDetailResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getUPlanDetailParam;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public  class UEnjoyPlanDetailTask extends BackgroundExecutor.Task{

	final  UEnjoyPlanDetail detail;

	public UEnjoyPlanDetailTask(UEnjoyPlanDetail detail,String id, int delay, String serial) {
		super(id,delay,serial);
		this.detail = detail;
	}
	
	public void execute() {
		try {
            UEnjoyPlanDetail.showPlanDetail(detail, Wallet.getInstance(detail).getUPlanDetail(new getUPlanDetailParam("107", SharedPreferencesUtil.getUserId(detail))));
		} catch (WalletException e) {
			UEnjoyPlanDetail.showPlanDetailResult(detail,e.getResult());
		}
	}
}
