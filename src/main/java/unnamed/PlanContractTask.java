/*
 * BackgroundExecutor task that fetches a plan contract by the id given at construction. On success
 * the ContractEntity goes to RollOutActivity.onContractLoaded; a WalletException sends its result
 * to onDetailError instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getContractParam;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class PlanContractTask extends BackgroundExecutor.Task {
	final RollOutActivity activity;
	final String contractId;

	/**
	 * contractId is kept for execute; id, delay and serial go to the executor task superclass.
	 */
	public PlanContractTask(RollOutActivity activity, String id, int delay, String serial, String contractId) {
		super(id, delay, serial);
		this.activity = activity;
		this.contractId = contractId;
	}

	@Override
	public void execute() {
		try {
			// The contract's name and URL go to onContractLoaded.
			ContractEntity contract = Wallet.getInstance(this.activity).getPlanContract(new getContractParam(this.contractId));
			RollOutActivity.onContractLoaded(this.activity, contract);
		} catch (WalletException e) {
			RollOutActivity.onDetailError(this.activity, e.getResult());
		}
	}
}
