/*
 * Handles clicks on a daily-task row button. It looks up the task at the stored position in the
 * activity's task list and passes goIntentActivity three values: its submitUrl parsed as an int,
 * its menuTwoName, and its webview_url.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class TaskItemClickListener implements View.OnClickListener {
	final TaskEverydayActivity activity;
    private int position;

    public TaskItemClickListener(TaskEverydayActivity activity, int position) {
		this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // submitUrl must hold an integer string, otherwise Integer.parseInt throws
        // NumberFormatException.
        TaskEverydayActivity.getGoIntent(activity).goIntentActivity(Integer.parseInt(TaskEverydayActivity.getTasks(activity).get(position).getSubmitUrl()), TaskEverydayActivity.getTasks(activity).get(position).getMenuTwoName(), TaskEverydayActivity.getTasks(activity).get(position).getWebview_url());
    }
}
