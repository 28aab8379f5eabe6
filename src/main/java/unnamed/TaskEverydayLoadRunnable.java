/*
 * Builds the task list screen from a loaded TaskEveryday. After advancing the refresh state, it
 * creates a new task adapter and adds or removes the header according to whether any item is the
 * sign entry. Sign entries only update the sign button text. Every other entry is appended both to
 * the activity's task list and to the adapter.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.TaskEveryday;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskEverydayLoadRunnable implements Runnable {
	final TaskEverydayActivity activity;
	final TaskEveryday everyday;
	public TaskEverydayLoadRunnable(TaskEverydayActivity activity, TaskEveryday everyday) {
		this.activity = activity;
		this.everyday = everyday;
	}

	@Override
	public void run() {
		TaskEverydayActivity.advanceRefreshState(activity);
		// A null result or an empty list changes nothing beyond the refresh state. When everyday
		// is non-null, getList must not return null.
		if (everyday != null && everyday.getList().size() > 0) {
			TaskEverydayActivity.createTaskAdapter(activity);
			TaskEverydayActivity.getListView(activity).setAdapter(TaskEverydayActivity.getTaskAdapter(activity));
			if (!TaskEverydayActivity.containsSignButton(activity, everyday.getList())) {
				// The header count checks keep the header from being added twice, and from being
				// removed when it is not there.
				if (TaskEverydayActivity.getListView(activity).getHeaderViewsCount() > 0)
					TaskEverydayActivity.getListView(activity).removeHeaderView(TaskEverydayActivity.getHeaderView(activity));
			} else {
				if (TaskEverydayActivity.getListView(activity).getHeaderViewsCount() == 0)
					TaskEverydayActivity.getListView(activity).addHeaderView(TaskEverydayActivity.getHeaderView(activity));
			}
			List<TaskEveryday.list> useadd = new ArrayList<TaskEveryday.list>();
			for (int i = 0; i < everyday.getList().size(); i++) {
				if (TextUtils.equals(activity.getString(R.string.task_sign), everyday.getList().get(i).getButtonName())) {//签到
					// The already-signed text needs a non-null, non-negative ratris, and getSign
					// must return a sign whose current-sign flag is "Y". For example, ratris "2"
					// gives task_sign_already formatted with "2", followed by "%". Otherwise the
					// plain sign text goes to a different view, up_btn_sign.
					if (everyday.getList().get(i).getRatris() != null && Double.parseDouble(everyday.getList().get(i).getRatris()) >= 0
							&& TextUtils.equals("Y", TaskEverydayActivity.getSign(activity).getCurrentSign())) {
						TaskEverydayActivity.getQuery(activity).id(R.id.btn_sign).text(String.format(activity.getString(R.string.task_sign_already), everyday.getList().get(i).getRatris()) + "%");
					} else {
						TaskEverydayActivity.getQuery(activity).id(R.id.up_btn_sign).text(activity.getString(R.string.task_sign));
					}
				} else {
					TaskEverydayActivity.getTasks(activity).add(everyday.getList().get(i));
					useadd.add(everyday.getList().get(i));
				}
			}
			TaskEverydayActivity.getTaskAdapter(activity).addAll(useadd);
		}
	}
}
