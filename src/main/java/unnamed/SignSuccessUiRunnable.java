/*
 * Runs after a sign succeeds on TaskEverydayActivity. It shows the success message, switches
 * btn_sign to the completed outline style with red text and disables it, cancels the activity's
 * tasks, and then reloads the sign state.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class SignSuccessUiRunnable implements Runnable {
	final TaskEverydayActivity activity;
	public SignSuccessUiRunnable(TaskEverydayActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.success(activity.getString(R.string.sign_success_tips));
		TaskEverydayActivity.getQuery(activity).id(R.id.btn_sign).background(R.drawable.task_btn_complete_outline_selector).textColor(activity.getResources().getColor(R.color.red)).clickable(false).enabled(false);
		TaskEverydayActivity.cancelTasks(activity);
		// cancelTasks runs before this call, so the sign-state reload is started only after the
		// cancellation.
		TaskEverydayActivity.loadSignState(activity);
	}
}
