/*
 * Runnable for a failed request on the expiring-points screen: it first ends the refresh view's
 * refreshing state, then shows the Result's message through the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;

public class IntegralExpireErrorRunnable implements Runnable {
	final IntegralExpireActivity activity;
	final Result result;

	public IntegralExpireErrorRunnable(IntegralExpireActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		IntegralExpireActivity.getRefreshView(activity).onRefreshComplete();
		activity.fail(result.getMsg(activity));
	}
}
