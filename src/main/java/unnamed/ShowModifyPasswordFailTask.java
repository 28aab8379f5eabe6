/*
 * Handles a failed purchase-password change: it closes the progress dialog first, then shows the
 * Result's message, resolved against the activity's context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ActivityModifyPurchasePassword;

public class ShowModifyPasswordFailTask implements Runnable {
	final ActivityModifyPurchasePassword activity;
	final Result result;

	public ShowModifyPasswordFailTask(ActivityModifyPurchasePassword activityModifyPurchasePassword,
			Result result) {
		activity = activityModifyPurchasePassword;
		this.result = result;
	}

	@Override
	public void run() {
		ActivityModifyPurchasePassword.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity.mContext));
	}
}
