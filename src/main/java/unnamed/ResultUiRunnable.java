/*
 * Runnable that dismisses the web view activity's progress dialog and then shows the Result's
 * message as a failure. The text is resolved through the activity's mContext.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.web.HBWebViewActivity;

public class ResultUiRunnable implements Runnable {

	final HBWebViewActivity activity;
	final Result result;

	public ResultUiRunnable(HBWebViewActivity activity, Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		HBWebViewActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity.mContext));
	}

}
