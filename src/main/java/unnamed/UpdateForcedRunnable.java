/*
 * Runnable that shows the web activity's update dialog in must-update mode, setting the flag
 * before show.
 */
package unnamed;

import com.tormenex.licai.ui.web.HBWebViewActivity;

public class UpdateForcedRunnable implements Runnable {

	final HBWebViewActivity activity;
	
	public UpdateForcedRunnable(HBWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.mDaiUpdateDialog.setMustUpdate(true);
		activity.mDaiUpdateDialog.setMustUpdate(true);
		activity.mDaiUpdateDialog.show();
	}

}
