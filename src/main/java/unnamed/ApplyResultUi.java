/*
 * Runnable for a successful bond transfer apply: it dismisses the progress dialog, shows the
 * Result's message as a success, and closes the screen.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.BondAttornApplyActivity;

public class ApplyResultUi implements Runnable {
	final BondAttornApplyActivity activity;
	final Result result;

	public ApplyResultUi(BondAttornApplyActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		BondAttornApplyActivity.getProgressDialog(activity).dismiss();
		activity.success(result.getMsg(activity));
		// The result code is set before finish() so that the screen which launched this activity
		// receives RESULT_CODE_ASSIGN_OK when it closes.
		activity.setResult(BondAttornApplyActivity.RESULT_CODE_ASSIGN_OK);
		activity.finish();
	}
}
