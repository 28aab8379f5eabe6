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

    public NewMessageReceiver11(GeneralizeActivity paramGeneralizeActivity)
    {
        this.activity = paramGeneralizeActivity;
    }

    public void onReceive(Context paramContext, Intent paramIntent)
    {
        // Only the new-message action counts; any other broadcast is ignored.
        if ("new_msg_received_action".equals(paramIntent.getAction()))
        {
            MQMessageManager.getInstance(paramContext).getMQMessage(paramIntent.getStringExtra("msgId"));
            // The flag is set on the application, so it outlives this activity. The activity then
            // reads it back to update its indicator.
            WalletApplication.getApplication(this.activity).setHasMessage(true);
            this.activity.hasMessage(WalletApplication.getApplication(this.activity).isHasMessage());
        }
    }
}
