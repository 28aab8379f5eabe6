/*
 * Broadcast receiver that reacts only to new_msg_received_action. It looks up the message by its
 * msgId extra, sets the application-wide unread flag and pushes that flag to the activity's
 * indicator.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver5 extends BroadcastReceiver {
    final ApplyCashActivity activity;

    public NewMessageReceiver5(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("new_msg_received_action".equals(intent.getAction())) {
            String stringExtra = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(stringExtra);
            // The flag is read back from the application rather than passing true directly, so the
            // indicator always shows the shared state.
            WalletApplication.getApplication(activity).setHasMessage(true);
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }
}
