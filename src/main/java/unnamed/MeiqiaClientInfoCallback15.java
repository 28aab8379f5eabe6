/*
 * Result callback for the client-info upload. Both success and failure are ignored, and the chat
 * screen is opened without waiting for either.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback15 implements OnClientInfoCallback {
	final MeiqiaClientInfoRunnable3 owner;

	MeiqiaClientInfoCallback15(MeiqiaClientInfoRunnable3 owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess() {
		// 成功回调
	}
	
	@Override
	public void onFailure(int code, String message) {
		// 失败回调
	}
}
