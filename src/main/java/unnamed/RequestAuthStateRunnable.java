/*
 * When run, submits a FetchAuthStateTask to the auth activity's executeRequest with an empty id
 * and serial and no delay.
 */
package unnamed;

import com.tormenex.licai.ui.account.AuthActivity;

public class RequestAuthStateRunnable implements Runnable {
	final AuthActivity activity;

	public RequestAuthStateRunnable(AuthActivity authActivity) {
		activity = authActivity;
	}

	@Override
	public void run() {
		activity.executeRequest(new FetchAuthStateTask(this, "",0,""));
	}

}
