/*
 * Broadcast receiver for new chat messages on the credit list screen. For the
 * new_msg_received_action action, it looks up the message by its msgId extra, sets the
 * application-wide has-message flag, and passes that flag to the activity through hasMessage.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.meiqia.core.MQMessageManager;

public class MessageReceiver3 extends BroadcastReceiver {
	final CurrentCreditorListActivity activity;

	public MessageReceiver3(CurrentCreditorListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Calling equals on the constant means an intent with a null action fails the check
		// instead of throwing.
		if ("new_msg_received_action"
				.equals(intent.getAction())) {
			String messageId = intent
					.getStringExtra("msgId");
			MQMessageManager
					.getInstance(context).getMQMessage(
							messageId);
			// 执行自定义的一些操作
			WalletApplication.getApplication(
					activity).setHasMessage(true);
			activity.hasMessage(WalletApplication.getApplication(activity)
					.isHasMessage());
		}
	}
}
