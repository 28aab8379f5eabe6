/*
 * Broadcast receiver that records a newly received customer-service message on the application
 * object and updates IncomeDetailedActivity's message indicator.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.IncomeDetailedActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver12 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are ignored. The flag is set on the application object first and then
            // read back, so the activity receives true and the state is held beyond this screen.
            if ("new_msg_received_action".equals(intent.getAction())) {
                String msgId = intent.getStringExtra("msgId");
                // 获取到这条消息对象
                MQMessageManager.getInstance(context).getMQMessage(msgId);
                WalletApplication.getApplication(activity).setHasMessage(true);
                activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
            }
        }

        public NewMessageReceiver12(IncomeDetailedActivity activity) {
            super();
            this.activity = activity;
        }

        final IncomeDetailedActivity activity;
    }
