/*
 * Callback passed to MQManager.setClientInfo. Both onSuccess and onFailure are empty, so the
 * outcome is ignored.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback implements OnClientInfoCallback {
	final MeiqiaClientInfoRunnable parent;

	MeiqiaClientInfoCallback(MeiqiaClientInfoRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onFailure(int code, String message) {
	}
	
	@Override
	public void onSuccess() {
	}
}
