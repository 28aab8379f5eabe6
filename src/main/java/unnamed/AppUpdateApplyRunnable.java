/*
 * Stores the fetched update entity on the welcome activity, then requests the advertisement. Both
 * calls run in that order on whatever thread executes this runnable.
 */
package unnamed;

import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.ui.FirstWelcomeActivity;

public class AppUpdateApplyRunnable implements Runnable {
	final FirstWelcomeActivity activity;
	final UpdateEntity entity;

	public AppUpdateApplyRunnable(FirstWelcomeActivity activity, UpdateEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		FirstWelcomeActivity.setUpdateInfo(activity, entity);
		FirstWelcomeActivity.requestAdvertisement(activity);
	}

}
