/*
 * Runnable that shows the web activity's update dialog with the must-update flag cleared. The flag
 * is set before show, so the dialog opens in its optional mode.
 */
package unnamed;

import com.tormenex.licai.ui.web.HBWebViewActivity;

public class UpdateChoiceRunnable implements Runnable {

	final HBWebViewActivity activity;
	
	public UpdateChoiceRunnable(HBWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.mDaiUpdateDialog.setMustUpdate(false);
		activity.mDaiUpdateDialog.show();
	}

}
