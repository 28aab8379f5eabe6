/*
 * Runs on the UI thread with a value confirmed in the input dialog. It stores the value as the
 * roll amount before calling startRoll, because the request later reads that amount back.
 */
package unnamed;

import com.tormenex.licai.ui.account.rollout.RollOutActivity;

class RollOutInputTask implements Runnable {

	final RollOutInputListener listener;
	final String value;

	RollOutInputTask(RollOutInputListener rollOutInputListener, String value) {
		super();
		this.listener = rollOutInputListener;
		this.value = value;
	}

	@Override
	public void run() {
        RollOutActivity.setRollAmount(listener.activity, value);
        RollOutActivity.startRoll(listener.activity);
	}

}
