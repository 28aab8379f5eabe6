package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

/**
 * Neither outcome of setting the client info is acted on.
 */
class MeiqiaClientInfoCallback13 implements OnClientInfoCallback {
	final MeiqiaUiTask2 task;

	MeiqiaClientInfoCallback13(MeiqiaUiTask2 task) {
		this.task = task;
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFailure(int code, String message) {
	}
}
