package unnamed;

import com.tormenex.licai.ui.account.KCodeActivity;

/**
 * Looks up the K-code screen's address from its coordinates, away from the UI thread.
 */
public class KCodeAddressRunnable implements Runnable {
	final KCodeActivity activity;

	public KCodeAddressRunnable(KCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		KCodeActivity.resolveAddress(activity);
	}
}
