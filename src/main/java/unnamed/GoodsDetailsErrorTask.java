/*
 * Reports a failed goods detail load on PersonalActivity: the loading indicator is hidden first,
 * then the Result's message is shown.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.PersonalActivity;

public class GoodsDetailsErrorTask implements Runnable {
	final PersonalActivity activity;
	final Result result;

	public GoodsDetailsErrorTask(PersonalActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		PersonalActivity.showLoading(activity, false);
		activity.fail(result.getMsg(activity));
	}
}
