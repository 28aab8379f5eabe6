/*
 * Handles the new-message broadcast like HomeMessageReceiver but is bound to the purchase
 * activity. It looks the message up by its msgId extra, sets the application-wide flag and passes
 * that flag to hasMessage.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.meiqia.core.MQMessageManager;

public class PurchaseMessageReceiver extends BroadcastReceiver {


    final RegularPurchaseActivity activity;

    public PurchaseMessageReceiver(RegularPurchaseActivity aty) {
        activity = aty;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // An exact action match is required; other broadcasts have no effect.
        if ("new_msg_received_action".equals(intent.getAction())) {
            /** 获取新消息的id */
            String msgId = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(msgId);
            // The flag is set on the application before it is read back for the activity.
            WalletApplication.getApplication(activity).setHasMessage(true);
            /** 接收到了新消息 */
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }
}
