/*
 * Background task that fetches a plan contract by the id given at construction and passes it to
 * showContract; a WalletException sends its Result to showContractResult instead. The wallet
 * instance is taken from the screen itself rather than its mContext.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getContractParam;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.utils.BackgroundExecutor;

public class UEnjoyContractTask extends BackgroundExecutor.Task{

	final UEnjoyPlanDetail detail;
	final String contractId;
	
	public UEnjoyContractTask(UEnjoyPlanDetail detail,
			String id, int delay, String serial, String contractId) {
		super(id, delay, serial);
		this.detail = detail;
		this.contractId = contractId;
	}

	@Override
	public void execute() {
		try {
            UEnjoyPlanDetail.showContract(detail, Wallet.getInstance(detail).getPlanContract(new getContractParam(contractId)));
		} catch (WalletException e) {
			UEnjoyPlanDetail.showContractResult(detail, e.getResult());
		}
	}

}
