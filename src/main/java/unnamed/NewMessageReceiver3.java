/*
 * Broadcast receiver for a new-message action. It loads the message by its msgId extra, sets the
 * application-wide has-message flag, and passes that flag to the regular order detail activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver3 extends BroadcastReceiver{

    final RegulerOrderDetailActivity activity;

    public NewMessageReceiver3(RegulerOrderDetailActivity that) {
        this.activity = that;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored. Putting the constant first means a null action gives false
        // instead of throwing.
        if ("new_msg_received_action".equals(intent.getAction())) {
            String messageId = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(messageId);
            WalletApplication.getApplication(activity).setHasMessage(true);
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }

}
