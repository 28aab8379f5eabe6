/*
 * Closes the activity's progress dialog and then shows the Result's message through activity.fail;
 * getResult is read without a null check, so it has to be set.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;

public class DismissAndFailRunnable implements Runnable {
	final MallConfirmOrderActivity activity;
	final Result getResult;
	
	public DismissAndFailRunnable(MallConfirmOrderActivity activity, Result getResult) {
		this.activity = activity;
		this.getResult = getResult;
	}
	
	public void run() {
		MallConfirmOrderActivity.getProgressDialog(activity).dismiss();
		activity.fail(getResult.getMsg(activity));
	}
}
