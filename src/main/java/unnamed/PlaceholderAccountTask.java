package unnamed;

import com.tormenex.licai.ui.account.AcountActivity;

/**
 * run() is empty, so posting this task changes nothing.
 */
public class PlaceholderAccountTask implements Runnable {
	final AcountActivity activity;

	public PlaceholderAccountTask(AcountActivity acountActivity) {
		activity = acountActivity;
	}

	@Override
	public void run() {
	}

}
