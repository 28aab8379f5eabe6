/*
 * Background task that requests the investment list from Wallet using the fragment's list
 * parameters. It hands the result to onInvestListResult on success.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.web.InvestmentFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class InvestListTask extends BackgroundExecutor.Task {
	final InvestmentFragment fragment;
	public InvestListTask(InvestmentFragment fragment,String id, int delay, String serial){
		super(id,delay, serial);
		this.fragment = fragment;
	}
	@Override
	public void execute() {
		try {
			InvestmentFragment.onInvestListResult(fragment, Wallet.getInstance(fragment.getActivity()).getInvestList(InvestmentFragment.getInvestListParam(fragment)));
		} catch (WalletException e) {
			// On failure, the exception's result goes to onInvestListError instead, so exactly one
			// of the two callbacks runs.
			InvestmentFragment.onInvestListError(fragment,e.getResult());
		}
	}
}
