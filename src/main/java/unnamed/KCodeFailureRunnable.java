/*
 * Runnable that closes the activity's loading dialog and then reports the result's message through
 * fail, so the spinner does not stay over the error.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.KCodeActivity;

public class KCodeFailureRunnable implements Runnable {

	final KCodeActivity activity;
	final Result result;

	public KCodeFailureRunnable(KCodeActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		KCodeActivity.getLoadingDialog(activity).dismiss();
		activity.fail(result.getMsg(activity));
	}

}
