/*
 * Reports a failed order request on the confirm-order screen by passing the Result's message,
 * resolved against the activity, to activity.fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;

public class ConfirmOrderErrorRunnable implements Runnable {
	final MallConfirmOrderActivity activity;
	final Result getResult;
	
	public ConfirmOrderErrorRunnable(MallConfirmOrderActivity activity, Result getResult) {
		this.activity = activity;
		this.getResult = getResult;
	}
	
	public void run() {
		activity.fail(getResult.getMsg(activity));
	}
}
