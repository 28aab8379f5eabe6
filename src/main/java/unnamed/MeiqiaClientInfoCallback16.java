package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

/**
 * Neither outcome of setting the client info is acted on.
 */
class MeiqiaClientInfoCallback16 implements OnClientInfoCallback {
	final ChatEntityRunnable task;

	MeiqiaClientInfoCallback16(ChatEntityRunnable task) {
		this.task = task;
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFailure(int code, String message) {
	}
}
