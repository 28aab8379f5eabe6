/*
 * Advances the welcome countdown by one step. It shows the current value, opens the main screen
 * once the value is zero or below, and otherwise decrements by one and reposts the jump runnable
 * on the view pager after 1000 ms.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.FirstWelcomeActivity;

public class WelcomeCountdownRunnable implements Runnable {

	final FirstWelcomeActivity activity;

	public WelcomeCountdownRunnable(FirstWelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		FirstWelcomeActivity.getQuery(activity)
				.id(R.id.tv_have_a_jump)
				.text(String.format(
						activity.getString(R.string.have_a_jump),
						FirstWelcomeActivity.getCountdown(activity)));
		// The value is displayed before this check, so the last number shown is the one that
		// triggers opening the main screen.
		if (FirstWelcomeActivity.getCountdown(activity) <= 0) {
			FirstWelcomeActivity.openMainScreen(activity);
		} else {
			FirstWelcomeActivity.decreaseCountdown(activity, 1);
			FirstWelcomeActivity.getViewPager(activity).postDelayed(
					FirstWelcomeActivity.getJumpRunnable(activity), 1000);
		}
	}
}
