/*
 * Broadcast receiver for ExchangeTickeActivity that ignores every action except
 * "new_msg_received_action". On a match it fetches the Meiqia message named by the "msgId" extra,
 * sets the application-wide message flag to true and hands the flag's value to the activity's
 * hasMessage.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.exchange.ExchangeTickeActivity;
import com.meiqia.core.MQMessageManager;

public class ExchangeTicketMessageReceiver extends BroadcastReceiver {
    final ExchangeTickeActivity activity;

    public ExchangeTicketMessageReceiver(ExchangeTickeActivity exchangeTickeActivity) {
        this.activity = exchangeTickeActivity;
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
