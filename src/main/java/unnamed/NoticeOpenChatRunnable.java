/*
 * Runnable that starts MQConversationActivity from the notice activity using an Intent with no
 * extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.news.NoticeActivity;

public class NoticeOpenChatRunnable implements Runnable {
    final NoticeActivity activity;

    public NoticeOpenChatRunnable(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, MQConversationActivity.class);
        this.activity.startActivity(intent);
    }
}
