/*
 * Applies a loaded sign status to TaskEverydayActivity. The refresh state is advanced in every
 * case. Only a non-null sign whose message is "success" is stored; it styles btn_sign as open for
 * "N" or as completed and disabled for "Y", and then starts loading the daily tasks.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.Sign;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class TaskEverydayRefreshRunnable implements Runnable {
	final TaskEverydayActivity activity;
	final Sign sign;
	public TaskEverydayRefreshRunnable(TaskEverydayActivity activity, Sign sign) {
		this.activity = activity;
		this.sign = sign;
	}

	@Override
	public void run() {
		TaskEverydayActivity.advanceRefreshState(activity);
		if (sign != null && "success".equals(sign.getResmsg())) {
			TaskEverydayActivity.setSign(activity, sign);
			if ("N".equals(sign.getCurrentSign())) {
				TaskEverydayActivity.getQuery(activity).id(R.id.btn_sign).background(R.drawable.btn_normal_outline_selector).text(activity.getString(R.string.task_sign));
			}
			if ("Y".equals(sign.getCurrentSign())) {
				TaskEverydayActivity.getQuery(activity).id(R.id.btn_sign).background(R.drawable.task_btn_complete_outline_selector).textColor(activity.getResources().getColor(R.color.red)).clickable(false).enabled(false);
			}
			// setSign has already stored the sign when this runs, and TaskEverydayLoadRunnable
			// reads that stored sign through getSign when it handles the sign entry.
			TaskEverydayActivity.loadEverydayTasks(activity);
		}
	}
}
