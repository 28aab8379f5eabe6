/*
 * Runnable that finishes the held web view activity when it runs, closing the screen.
 */
package unnamed;

import com.tormenex.licai.ui.web.HBWebViewActivity;

public class ShareResultRunnable implements Runnable {

	final HBWebViewActivity activity;
	
	public ShareResultRunnable(HBWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}

}
