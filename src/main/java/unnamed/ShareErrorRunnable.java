/*
 * Does the same three steps as ShareDoneRunnable for its own Result: it hides the WXEntryActivity
 * progress indicator, shows result.getMsg as a short toast and finishes the activity.
 */
package unnamed;

import android.widget.Toast;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.wxapi.WXEntryActivity;

public class ShareErrorRunnable implements Runnable {
	final WXEntryActivity activity;
	final Result result;
	public ShareErrorRunnable(final WXEntryActivity activity, final Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		WXEntryActivity.setProgressVisibleFor(this.activity, false);
		Toast.makeText(this.activity, result.getMsg(this.activity), Toast.LENGTH_SHORT).show();
		this.activity.finish();
	}
}
