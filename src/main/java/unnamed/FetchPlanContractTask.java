/*
 * Fetches the plan contract named by the contractId given at construction and hands it to
 * showContract; on a WalletException the exception's Result goes to showResult instead. The ID is
 * fixed when the task is built, so a different contract needs a new task.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class FetchPlanContractTask extends BackgroundExecutor.Task {
	final MallConfirmOrderActivity activity;
	final String contractId;
	
	public FetchPlanContractTask(MallConfirmOrderActivity activity, String id, int delay, String serial, String contractId) {
		super(id, delay, serial);
		
		this.activity = activity;
		this.contractId = contractId;
	}
	
	public void execute() {
		try {
			MallConfirmOrderActivity.showContract(activity, Wallet.getInstance(activity).getPlanContract(new PlansSet.getContractParam(contractId)));
		} catch (WalletException e) {
			MallConfirmOrderActivity.showResult(activity, e.getResult());
		}
	}
}
