package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meiqia.core.MQMessageManager;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;

/**
 * On a new chat message, marks the app as having unread messages and shows it on the screen.
 */
public class NewMessageReceiver6 extends BroadcastReceiver {
	final FinanceDetailActivity activity;

	public NewMessageReceiver6(FinanceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("new_msg_received_action".equals(intent.getAction())) {
			MQMessageManager.getInstance(context).getMQMessage(intent.getStringExtra("msgId"));
			WalletApplication.getApplication(activity).setHasMessage(true);
			activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
		}
	}
}
