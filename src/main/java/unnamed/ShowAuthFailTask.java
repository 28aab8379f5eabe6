/*
 * Shows an authentication failure message from a Result; unlike most of the failure tasks here, it
 * does not close a progress dialog.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.AuthActivity;

public class ShowAuthFailTask implements Runnable {
	final AuthActivity activity;
	final Result result;

	public ShowAuthFailTask(AuthActivity authActivity, Result result) {
		activity = authActivity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.fail(result.getMsg(activity.mContext));
	}
}
