/*
 * Broadcast receiver that acts only on the action "new_msg_received_action": it looks up the
 * message by its msgId extra through MQMessageManager, sets the application's has-message flag,
 * and passes that flag to the activity's hasMessage.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.news.NoticeActivity;
import com.meiqia.core.MQMessageManager;

public class NoticeMessageReceiver extends BroadcastReceiver {
    final NoticeActivity activity;

    public NoticeMessageReceiver(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context p1, Intent p2) {
        if ("new_msg_received_action".equals(p2.getAction())) {
            String msgId = p2.getStringExtra("msgId");

            MQMessageManager.getInstance(p1).getMQMessage(msgId);
            WalletApplication.getApplication(activity).setHasMessage(true);
            // The value passed to hasMessage is read back from WalletApplication instead of being
            // a literal true.
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }
}
