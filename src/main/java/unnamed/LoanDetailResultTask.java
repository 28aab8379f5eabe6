/*
 * Dismisses the fragment's progress dialog, then shows the result's message through the fragment's
 * fail method, resolved against its activity.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.LoanDetailFragment;

public class LoanDetailResultTask implements Runnable {
	final LoanDetailFragment fragment;
	final Result result;

	public LoanDetailResultTask(LoanDetailFragment fragment, Result result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		LoanDetailFragment.getProgressDialog(fragment).dismiss();
		fragment.fail(result.getMsg(fragment.getActivity()));
	}
}
