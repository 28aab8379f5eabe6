/*
 * Runnable that dismisses the bond transfer screen's progress dialog and then shows the failed
 * apply Result's message, resolved against the activity, through activity.fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.BondAttornApplyActivity;

public class ApplyErrorUi implements Runnable {
	final BondAttornApplyActivity activity;
	final Result result;

	public ApplyErrorUi(BondAttornApplyActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		BondAttornApplyActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity));
	}
}
