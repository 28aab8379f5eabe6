/*
 * Opens the MQConversationActivity chat screen from the roll-out notes activity, using a plain
 * intent with no extras; StartChatRunnable does the same.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesActivity;

public class StartChatFromNotesRunnable implements Runnable {
	final RollOutTakeNotesActivity activity;

	public StartChatFromNotesRunnable(RollOutTakeNotesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(this.activity, MQConversationActivity.class);
		this.activity.startActivity(intent);
	}
}
