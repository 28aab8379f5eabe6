/*
 * Background task that fetches the loan agreement for the activity's current order and passes it
 * to RegularSuccessedActivity.handleContract, or passes the error result to handleFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getContractParam;
import com.tormenex.licai.ui.RegularSuccessedActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class LoadPlanContractTask extends Task {
	final RegularSuccessedActivity activity;

	public LoadPlanContractTask(RegularSuccessedActivity regularSuccessedActivity, String id, int delay, String serial) {
		super(id, delay, serial);
		activity = regularSuccessedActivity;
	}

	@Override
	public void execute() {
		try {
			// The contract kind is fixed to "loanAgreement"; only the order id comes from the
			// activity.
			RegularSuccessedActivity.handleContract(activity, Wallet.getInstance(activity).getPlanContract(
					new getContractParam("loanAgreement", RegularSuccessedActivity.getOrderId(activity))));
		} catch (WalletException e) {
			RegularSuccessedActivity.handleFailure(activity, e.getResult());
		}
	}
}
