/*
 * Reports a failed Result's message through the activity's fail without advancing the refresh
 * state or changing any view.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class TaskEverydayFailRunnable implements Runnable {
	final TaskEverydayActivity activity;
	final Result result;
	public TaskEverydayFailRunnable(TaskEverydayActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.fail(result.getMsg(activity));
	}
}
