/*
 * Opens the conversation screen from the plan detail activity directly, without sending any client
 * info first, so the chat still opens after a failed request.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

/**
 * Without the user's details the conversation still opens.
 */
public class MeiqiaErrorUiTask implements Runnable {
	final RegularPlanDetail2 activity;

	public MeiqiaErrorUiTask(RegularPlanDetail2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MQConversationActivity.class));
	}
}
