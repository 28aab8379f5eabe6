/*
 * Handles a failed sign on TaskEverydayActivity. It advances the refresh state, gives btn_sign the
 * completed outline background, makes it unclickable and disabled, then reports the Result's
 * message through fail.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class TaskSignErrorRunnable implements Runnable {
	final TaskEverydayActivity activity;
	final Result result;
	public TaskSignErrorRunnable(TaskEverydayActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		TaskEverydayActivity.advanceRefreshState(activity);
		TaskEverydayActivity.getQuery(activity).id(R.id.btn_sign).background(R.drawable.task_btn_complete_outline_selector).clickable(false).enabled(false);
		activity.fail(result.getMsg(activity));
	}
}
