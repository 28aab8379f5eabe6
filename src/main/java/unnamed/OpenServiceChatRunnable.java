/*
 * Turns off TaskEverydayActivity's loading state, then launches MQConversationActivity. Because of
 * this order, the loading indicator is cleared before the conversation screen is requested.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class OpenServiceChatRunnable implements Runnable {
    final TaskEverydayActivity activity;
    public OpenServiceChatRunnable(TaskEverydayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        TaskEverydayActivity.setLoading(activity, false);
        final Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }
}
