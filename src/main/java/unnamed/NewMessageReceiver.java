/*
 * Broadcast receiver tied to one ObligatoryRightActivity. It reacts to the new_msg_received_action
 * broadcast by setting the application-wide has-message flag and refreshing the activity's
 * indicator.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.ObligatoryRightActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver extends BroadcastReceiver
{
    final ObligatoryRightActivity activity;
    
    public NewMessageReceiver(final ObligatoryRightActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Intents with any other action, or with no action at all, are ignored.
        if ("new_msg_received_action".equals(intent.getAction())) {
            MQMessageManager.getInstance(context).getMQMessage(intent.getStringExtra("msgId"));
            WalletApplication.getApplication(this.activity).setHasMessage(true);
            // The activity is given the flag as read back from WalletApplication, not a constant.
            this.activity.hasMessage(WalletApplication.getApplication(this.activity).isHasMessage());
        }
    }
}
