/*
 * Failure path of the mall order detail screen: it keeps the activity and the failed Result, and
 * on run hides the loading dialog before passing the Result's message, resolved against the
 * activity, to fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;

/**
 * Closes the loading dialog and shows why the request failed.
 */
public class OrderDetailErrorTask implements Runnable {
	final MallSeeOrderDetailsActivity activity;
	final Result result;

	public OrderDetailErrorTask(MallSeeOrderDetailsActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		MallSeeOrderDetailsActivity.getLoadingDialog(activity).dismiss();
		activity.fail(result.getMsg(activity));
	}
}
