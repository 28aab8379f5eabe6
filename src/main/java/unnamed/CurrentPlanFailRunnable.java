/*
 * Reports a failure on the current plan fragment by resolving the result's message against the
 * fragment's activity and passing that text to fail().
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.CurrentPlanFragment;

public class CurrentPlanFailRunnable implements Runnable {
	
	final CurrentPlanFragment fragment;
	final Result result;

	public CurrentPlanFailRunnable(CurrentPlanFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		fragment.fail(result.getMsg(fragment.getActivity()));
	};
}
