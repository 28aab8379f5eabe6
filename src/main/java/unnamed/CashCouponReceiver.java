/*
 * Broadcast receiver held by CashCouponActivity that reacts only to the "new_msg_received_action"
 * action. It asks the Meiqia message manager for the message named by the "msgId" extra, marks the
 * application as having a message and passes that flag to the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.meiqia.core.MQMessageManager;

public class CashCouponReceiver extends BroadcastReceiver {

    final CashCouponActivity activity;

    public CashCouponReceiver(CashCouponActivity cashCouponActivity) {
        this.activity = cashCouponActivity;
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
