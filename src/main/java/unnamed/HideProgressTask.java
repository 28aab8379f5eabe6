/*
 * Starts MQConversationActivity from the RegularPlanHomeActivity it holds; the intent carries no
 * extras, so the conversation screen gets no user data from this task.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;

/**
 * Without the user's details the conversation still opens.
 */
public class HideProgressTask implements Runnable {
	final RegularPlanHomeActivity activity;

	public HideProgressTask(RegularPlanHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MQConversationActivity.class));
	}
}
