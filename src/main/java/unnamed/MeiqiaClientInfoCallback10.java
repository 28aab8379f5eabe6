/*
 * Callback for the Meiqia client-info upload that ignores both success and failure; the caller
 * opens the conversation without waiting for it.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback10 implements OnClientInfoCallback {
	final MeiqiaClientInfoTask task;

	MeiqiaClientInfoCallback10(MeiqiaClientInfoTask meiqiaClientInfoTask) {
		task = meiqiaClientInfoTask;
	}
	@Override
	public void onSuccess() {

	}

	@Override
	public void onFailure(int code, String reason) {
	}
}
