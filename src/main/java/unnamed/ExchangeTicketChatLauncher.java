/*
 * Runnable that turns off the loading state of ExchangeTickeActivity through its static setter and
 * then starts MQConversationActivity on top of it, leaving the exchange ticket screen underneath.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.exchange.ExchangeTickeActivity;

public class ExchangeTicketChatLauncher implements Runnable {
    final ExchangeTickeActivity activity;

    public ExchangeTicketChatLauncher(ExchangeTickeActivity exchangeTickeActivity) {
        this.activity = exchangeTickeActivity;
    }

    @Override
    public void run() {
        ExchangeTickeActivity.setLoading(this.activity, false);
        this.activity.startActivity(new Intent(this.activity, MQConversationActivity.class));
    }
}
