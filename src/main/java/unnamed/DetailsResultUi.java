/*
 * Runnable for a failed bond transfer details request: it dismisses the progress dialog, then
 * shows the Result's message, resolved against the activity, through activity.fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.BondAttornApplyActivity;

public class DetailsResultUi implements Runnable {
	final BondAttornApplyActivity activity;
	final Result result;

	public DetailsResultUi(BondAttornApplyActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		BondAttornApplyActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity));
	}
}
