/*
 * Receiver bound to one TaskEverydayActivity that reacts only to the "new_msg_received_action"
 * action; every other action is ignored. For a matching intent, it asks the Meiqia message manager
 * for the message with the given msgId, sets the application-wide has-message flag, and pushes
 * that flag to the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.meiqia.core.MQMessageManager;

public class MessageReceiver extends BroadcastReceiver {
	final TaskEverydayActivity activity;
    public MessageReceiver(TaskEverydayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("new_msg_received_action".equals(action)) {
            String msgId = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(msgId);
            WalletApplication.getApplication(activity).setHasMessage(true);
            // The flag is read back from the application instead of passing true, so the activity
            // receives whatever value the application now stores.
            boolean hasMes = WalletApplication.getApplication(activity).isHasMessage();
            activity.hasMessage(hasMes);
        }
    }
}
