/*
 * Runnable that starts MQConversationActivity from the notice activity using an Intent with no
 * extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.news.NoticeActivity;

public class NoticeChatRunnable implements Runnable {
	final NoticeActivity activity;

	public NoticeChatRunnable(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, MQConversationActivity.class);
		activity.startActivity(intent);
	}
}
