/*
 * Reacts to the new-message broadcast by marking the application as having unread messages and
 * passing that flag to the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.SelloutActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver2 extends BroadcastReceiver {

    final SelloutActivity activity;

    public NewMessageReceiver2(SelloutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The comparison is made on the literal, so a null action simply fails the check.
        if ("new_msg_received_action".equals(intent.getAction())) {
            String msgId = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(msgId);
            WalletApplication.getApplication(activity).setHasMessage(true);//有新消息
            // The flag is read back from the application after it is set, so the activity receives
            // the shared application value.
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }
}
