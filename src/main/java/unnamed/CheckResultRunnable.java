/*
 * Runnable that finishes the held web view activity when it runs, closing that screen.
 */
package unnamed;

import com.tormenex.licai.ui.web.HBWebViewActivity;

public class CheckResultRunnable implements Runnable {

	final HBWebViewActivity activity;
	
	public CheckResultRunnable(HBWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}

}
