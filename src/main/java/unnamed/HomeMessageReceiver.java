/*
 * Reacts to the new-message broadcast for the plan home screen. It looks the message up by its
 * msgId extra, sets the application-wide has-message flag and passes that flag to the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;
import com.meiqia.core.MQMessageManager;

public class HomeMessageReceiver extends BroadcastReceiver {

    final RegularPlanHomeActivity activity;

    public HomeMessageReceiver(RegularPlanHomeActivity aty) {
        activity = aty;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action must match exactly; any other broadcast is ignored.
        if ("new_msg_received_action".equals(intent.getAction())) {
            /** 获取新消息的id */
            String msgId = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(msgId);
            // The flag is stored on the application first, then read back from it for the
            // activity's hasMessage.
            WalletApplication.getApplication(activity).setHasMessage(true);
            /** 接收到了新消息 */
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }
}
