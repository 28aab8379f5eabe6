/*
 * Broadcast receiver that acts only on the new_msg_received_action action. It looks up the message
 * by its msgId extra, sets the application-wide message flag, and passes that flag to the
 * activity's hasMessage.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.integral.IntegralActivity;
import com.meiqia.core.MQMessageManager;

public class IntegralNewMessageReceiver extends BroadcastReceiver {
    final IntegralActivity activity;

    public IntegralNewMessageReceiver(IntegralActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("new_msg_received_action".equals(intent.getAction())) {
            String messageId = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(messageId);
            // The flag lives on the application object, so it outlasts this activity; it is read
            // back from there before being passed on.
            WalletApplication.getApplication(activity).setHasMessage(true);
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }
}
