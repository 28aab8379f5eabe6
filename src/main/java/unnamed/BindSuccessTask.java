/*
 * Starts the verification-code countdown by setting the activity's counter to 60 and scheduling
 * CountdownRunnable on the countdown view one second later, so the first tick displays 60s.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.BindingMobileActivity;

public class BindSuccessTask implements Runnable {
	final BindingMobileActivity activity;

	public BindSuccessTask(BindingMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		BindingMobileActivity.setCountdown(activity, 60);
		BindingMobileActivity.getQuery(activity)
				.id(R.id.tv_countdown)
				.getView()
				.postDelayed(
						BindingMobileActivity.getCountdownRunnable(activity), 1000);
	}
}
