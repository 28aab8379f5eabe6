/*
 * Broadcast receiver for the roll-out notes activity that acts only on "new_msg_received_action".
 * It fetches the message named by the "msgId" extra from MQMessageManager, sets the application's
 * has-message flag to true, and pushes that flag to the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver4 extends BroadcastReceiver {
	final RollOutTakeNotesActivity activity;
	
    public NewMessageReceiver4(RollOutTakeNotesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if("new_msg_received_action".equals(action)){
            String msgId = intent.getStringExtra("msgId");
            // The fetched message is not kept; only the flag change matters here.
            MQMessageManager.getInstance(context).getMQMessage(msgId);
            WalletApplication.getApplication(this.activity).setHasMessage(true);
            this.activity.hasMessage(WalletApplication.getApplication(this.activity).isHasMessage());
        }
    }
}
