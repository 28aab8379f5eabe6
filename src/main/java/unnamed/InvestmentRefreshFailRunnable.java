/*
 * Handles a failed refresh. It first calls MainActivity's InvestmentFragmentCompleteRefresh, the
 * same call the success path makes, and then shows the result's message through the fragment's
 * fail().
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.CurrentPlanFragment;
import com.tormenex.licai.ui.MainActivity;

public class InvestmentRefreshFailRunnable implements Runnable {

	final CurrentPlanFragment fragment;
	final Result result;

	public InvestmentRefreshFailRunnable(CurrentPlanFragment currentPlanFragment, Result result) {
		this.fragment = currentPlanFragment;
		this.result = result;
	}
	
	@Override
	public void run() {
		((MainActivity) fragment.getActivity()).InvestmentFragmentCompleteRefresh();
		fragment.fail(result.getMsg(fragment.getActivity()));
	}
	
}
