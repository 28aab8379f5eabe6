/*
 * Runs on the background executor: requests the loan agreement contract for the fragment's order
 * id and hands it to showContract, or hands the failure's result to showResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getContractParam;
import com.tormenex.licai.ui.account.LoanDetailFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Loads the loan agreement of the order shown.
 */
public class LoanDetailContractRequestTask extends BackgroundExecutor.Task {
	final LoanDetailFragment fragment;

	public LoanDetailContractRequestTask(LoanDetailFragment fragment, String id, int delay, String serial) {
		super(id, delay, serial);
		this.fragment = fragment;
	}

	@Override
	public void execute() {
		try {
			// The request is built from the "loanAgreement" type and the order id; any
			// WalletException goes to showResult instead.
			LoanDetailFragment.showContract(fragment, Wallet.getInstance(fragment.getActivity()).getPlanContract(
					new getContractParam("loanAgreement", LoanDetailFragment.getOrderId(fragment))));
		} catch (WalletException e) {
			LoanDetailFragment.showResult(fragment, e.getResult());
		}
	}
}
