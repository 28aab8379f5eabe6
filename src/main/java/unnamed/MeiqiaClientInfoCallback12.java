package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

/**
 * Neither outcome of setting the client info is acted on.
 */
class MeiqiaClientInfoCallback12 implements OnClientInfoCallback {
	final MeiqiaUiTask task;

	MeiqiaClientInfoCallback12(MeiqiaUiTask task) {
		this.task = task;
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFailure(int code, String message) {
	}
}
