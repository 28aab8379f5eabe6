/*
 * Background task that submits the plan purchase with the stored invest amount, the user id and
 * the last dialog input, passing the response to showPurchaseSuccess; a WalletException gives its
 * Result to showPurchaseError. The last input is read from the screen when the task runs, so
 * setLastInput has to be called before this task executes.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.PurcharseUPlanParam;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class UEnjoyPurchaseTask extends BackgroundExecutor.Task{

	final  UEnjoyPlanDetail detail;

	public UEnjoyPurchaseTask(UEnjoyPlanDetail detail,String id, int delay, String serial) {
		super(id,delay,serial);
		this.detail = detail;
	}

	@Override
	public void execute() {
		try {
            UEnjoyPlanDetail.showPurchaseSuccess(detail, Wallet.getInstance(detail).PurcharseUPlan(new PurcharseUPlanParam(
            		UEnjoyPlanDetail.getInvestAmount(detail),
            		SharedPreferencesUtil.getUserId(detail),
            		"", "", "",
            		UEnjoyPlanDetail.getLastInput(detail),
            		"",
            		"")));
		} catch (WalletException e) {
			UEnjoyPlanDetail.showPurchaseError(detail,e.getResult());
		}
	}
	
}
