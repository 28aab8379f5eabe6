/*
 * Reacts to the customer-service broadcast for a new incoming message by marking a pending message
 * on the application and pushing that flag to InvestTargetActivity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.InvestTargetActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver13 extends BroadcastReceiver {
    final InvestTargetActivity activity;

    public NewMessageReceiver13(InvestTargetActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only the new_msg_received_action action is handled; any other action is ignored.
        if ("new_msg_received_action".equals(action)) {
            String messageId = intent
                    .getStringExtra("msgId");
            // The message id from the msgId extra is looked up in MQMessageManager.
            MQMessageManager.getInstance(context)
                    .getMQMessage(messageId);
            // The application flag is set first and then read back, so the activity receives the
            // value the application now holds.
            WalletApplication.getApplication(activity).setHasMessage(true);
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }
}
