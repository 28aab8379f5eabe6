/*
 * Handles a failed daily-task load on TaskEverydayActivity. It advances the refresh state, as the
 * success path in TaskEverydayLoadRunnable also does, then reports the Result's message through
 * fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class TaskEverydayErrorRunnable implements Runnable {
	final TaskEverydayActivity activity;
	final Result result;
	public TaskEverydayErrorRunnable(TaskEverydayActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		TaskEverydayActivity.advanceRefreshState(activity);
		activity.fail(result.getMsg(activity));
	}
}
