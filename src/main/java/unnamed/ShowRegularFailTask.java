/*
 * Turns off loading on the purchase-success screen and shows the failure message from a Result,
 * which resolves its text using the activity itself as the context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.RegularSuccessedActivity;

public class ShowRegularFailTask implements Runnable {
	final RegularSuccessedActivity activity;
	final Result result;

	public ShowRegularFailTask(RegularSuccessedActivity regularSuccessedActivity, Result result) {
		activity = regularSuccessedActivity;
		this.result = result;
	}

	@Override
	public void run() {
		RegularSuccessedActivity.toggleLoading(activity, false);
		activity.fail(result.getMsg(activity));
	}
}
