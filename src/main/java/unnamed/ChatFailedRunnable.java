/*
 * Only starts the conversation activity from the deal activity; no client info is set on the chat
 * manager before it.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.deal.DealFragmentActivity;

/**
 * Without the user's details the conversation still opens.
 */
public class ChatFailedRunnable implements Runnable {
	final DealFragmentActivity activity;

	public ChatFailedRunnable(DealFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MQConversationActivity.class));
	}
}
