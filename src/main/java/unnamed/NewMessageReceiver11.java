/*
 * Broadcast receiver that acts only on the "new_msg_received_action" action. It asks
 * MQMessageManager for the message named by the intent's "msgId" extra, marks the application as
 * having a message, and tells the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.GeneralizeActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver11 extends BroadcastReceiver
{
    final GeneralizeActivity activity;

    public NewMessageReceiver11(GeneralizeActivity activity)
    {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent)
    {
        if ("new_msg_received_action".equals(intent.getAction()))
        {
            MQMessageManager.getInstance(context).getMQMessage(intent.getStringExtra("msgId"));
            WalletApplication.getApplication(this.activity).setHasMessage(true);
            // The flag is set on the application and then read back, so the activity receives the
            // application-wide value.
            this.activity.hasMessage(WalletApplication.getApplication(this.activity).isHasMessage());
        }
    }
}
