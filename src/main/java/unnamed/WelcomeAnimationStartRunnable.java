/*
 * Starts the activity's fade animation on the first_welcome view, which it finds through the
 * activity's query helper. As a Runnable, it can be posted with a delay or onto the UI thread.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.FirstWelcomeActivity;

public class WelcomeAnimationStartRunnable implements Runnable {

	final FirstWelcomeActivity activity;

	public WelcomeAnimationStartRunnable(FirstWelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		FirstWelcomeActivity.getQuery(activity).id(R.id.first_welcome).getView()
				.startAnimation(FirstWelcomeActivity.getFadeAnimation(activity));
	}
}
