/*
 * Closes the account screen's progress dialog, then shows the failure message from a Result,
 * resolved against the activity's context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.AcountActivity;

public class ShowAccountFailTask implements Runnable {
	final AcountActivity activity;
	final Result result;

	public ShowAccountFailTask(AcountActivity acountActivity, Result result) {
		activity = acountActivity;
		this.result = result;
	}

	@Override
	public void run() {
		AcountActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity.mContext));
	}
}
