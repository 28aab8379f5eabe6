/*
 * Broadcast receiver for PoundageVoucherActivity that acts only on the "new_msg_received_action"
 * action. It fetches the Meiqia message given by the "msgId" extra, sets the application-wide
 * message flag to true and passes that flag's value to the activity's hasMessage.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherActivity;
import com.meiqia.core.MQMessageManager;

public class PoundageVoucherMessageReceiver extends BroadcastReceiver {
    final PoundageVoucherActivity activity;

    public PoundageVoucherMessageReceiver(PoundageVoucherActivity poundageVoucherActivity) {
        this.activity = poundageVoucherActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("new_msg_received_action".equals(intent.getAction())) {
            MQMessageManager.getInstance(context).getMQMessage(intent.getStringExtra("msgId"));
            WalletApplication.getApplication(this.activity).setHasMessage(true);
            this.activity.hasMessage(WalletApplication.getApplication(this.activity).isHasMessage());
        }
    }
}
