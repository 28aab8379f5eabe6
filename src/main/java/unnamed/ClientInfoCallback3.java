/*
 * Callback for setting client info with the Meiqia SDK; both its success and failure callbacks
 * take no action.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class ClientInfoCallback3 implements OnClientInfoCallback {
	final SetClientInfoRunnable owner;

	ClientInfoCallback3(SetClientInfoRunnable runnable) {
		owner = runnable;
	}

	@Override
	public void onFailure(int code, String message) {
	}

	@Override
	public void onSuccess() {
	}
}
