/*
 * Runnable that completes the activity's refresh view and then reports the Result's message
 * through fail, using the activity and Result captured at construction.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;

public class IntegralExpireFailRunnable implements Runnable {
	final IntegralExpireActivity activity;
	final Result result;

	public IntegralExpireFailRunnable(IntegralExpireActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		IntegralExpireActivity.getRefreshView(activity).onRefreshComplete();
		activity.fail(result.getMsg(activity));
	}
}
