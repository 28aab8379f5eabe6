package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

/**
 * Neither outcome of setting the client info is acted on.
 */
class MeiqiaClientInfoCallback14 implements OnClientInfoCallback {
	final ShowMeiqiaTask task;

	MeiqiaClientInfoCallback14(ShowMeiqiaTask task) {
		this.task = task;
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFailure(int code, String message) {
	}
}
