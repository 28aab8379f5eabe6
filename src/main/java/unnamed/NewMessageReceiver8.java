package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.mall.activity.PersonalActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver8 extends BroadcastReceiver {
    final PersonalActivity activity;

    public NewMessageReceiver8(PersonalActivity activity){
        this.activity=activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the "new_msg_received_action" broadcast is handled; any other action is ignored.
        if("new_msg_received_action".equals(intent.getAction())){
            String messageId = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(messageId);
            // The flag lives on the application, so it outlives this activity; the activity is
            // then updated from that shared value.
            WalletApplication.getApplication(activity).setHasMessage(true);
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }
}
