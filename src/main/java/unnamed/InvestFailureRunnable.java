/*
 * Ends the fragment's pull-to-refresh and passes the failed result's message, resolved with the
 * fragment's activity, to the fragment's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.web.InvestmentFragment;

public class InvestFailureRunnable implements Runnable {
	final InvestmentFragment fragment;
	final Result result;
	public InvestFailureRunnable(InvestmentFragment fragment,Result result){
		this.fragment = fragment;
		this.result = result;
	}
	@Override
	public void run() {
		InvestmentFragment.getRefreshListView(fragment).onRefreshComplete();
		fragment.fail(result.getMsg(fragment.getActivity()));
	}
}
