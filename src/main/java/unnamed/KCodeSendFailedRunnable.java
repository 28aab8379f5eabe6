/*
 * Runnable that hands a failed send result to the activity's verify dialog, which presents the
 * send failure itself.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.KCodeActivity;

public class KCodeSendFailedRunnable implements Runnable {

	final KCodeActivity activity;
	final Result result;

	public KCodeSendFailedRunnable(KCodeActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		KCodeActivity.getVerifyDialog(activity).sendFailed(result);
	}

}
