/*
 * execute requests the regular plan detail with a getRegularDetailParam built from an empty first
 * value, the activity's loan id and the stored user id. It hands the returned detail to
 * showOrderDetail, while a WalletException routes its Result to postPlanDetailResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getRegularDetailParam;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Loads the plan's detail by its loan id; there is no order yet.
 */
public class PlanDetailTask extends BackgroundExecutor.Task {
	final RegularPlanDetail2 activity;

	/**
	 * id, delay and serial pass unchanged to BackgroundExecutor.Task.
	 */
	public PlanDetailTask(RegularPlanDetail2 activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			RegularPlanDetail2.showOrderDetail(activity, Wallet.getInstance(activity).getRegularDetail(
					new getRegularDetailParam("", RegularPlanDetail2.peekLoanId(activity), SharedPreferencesUtil.getUserId(activity))));
		} catch (WalletException e) {
			RegularPlanDetail2.postPlanDetailResult(activity, e.getResult());
		}
	}
}
