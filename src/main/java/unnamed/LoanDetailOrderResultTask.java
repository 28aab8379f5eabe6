/*
 * Pushes the activity's stored order detail into its detail fragment, so the order must be stored
 * before this runs.
 */
package unnamed;

import com.tormenex.licai.ui.account.LoanDetailActivity;

public class LoanDetailOrderResultTask implements Runnable {
	final LoanDetailActivity activity;

	public LoanDetailOrderResultTask(LoanDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		LoanDetailActivity.getDetailFragment(activity).setDate(activity.getmOrderDetail());
	}
}
