/*
 * A Runnable that starts MQConversationActivity from FinanceDetailActivity through an explicit
 * Intent carrying no extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;

/**
 * Opens the conversation screen without the user's profile.
 */
public class SubmitUiTask implements Runnable {
	final FinanceDetailActivity activity;

	public SubmitUiTask(FinanceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Uses the activity itself as the Context, so the new screen opens on that activity's
		// task.
		activity.startActivity(new Intent(activity, MQConversationActivity.class));
	}
}
