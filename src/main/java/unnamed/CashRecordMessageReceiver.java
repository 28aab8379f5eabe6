/*
 * Broadcast receiver that acts only on the "new_msg_received_action" action. It asks
 * MQMessageManager for the message named by the "msgId" extra, sets the application's has-message
 * flag, and pushes that flag to the activity. CashRecordClickListener clears the same flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListActivity;
import com.meiqia.core.MQMessageManager;

public class CashRecordMessageReceiver extends BroadcastReceiver {
	final CashRecordListActivity activity;
	
    public CashRecordMessageReceiver(CashRecordListActivity activity) {
    	super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if("new_msg_received_action".equals(action)){
            String msgId = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(msgId);
            WalletApplication.getApplication(this.activity).setHasMessage(true);
            this.activity.hasMessage(WalletApplication.getApplication(this.activity).isHasMessage());
        }
    }
}
