/*
 * Receives broadcasts for the "new_msg_received_action" action. It looks up the message by its
 * msgId extra, sets the application's has-message flag and passes that flag to the account
 * activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.AcountActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver10 extends BroadcastReceiver {
	final AcountActivity activity;

	public NewMessageReceiver10(AcountActivity acountActivity) {
		activity = acountActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action is ignored.
		if ("new_msg_received_action".equals(intent.getAction())) {
			String msgId = intent.getStringExtra("msgId");
			// The returned message is not kept.
			MQMessageManager.getInstance(context).getMQMessage(msgId);
			WalletApplication.getApplication(activity).setHasMessage(true);
			// The flag is read back from the application after setting it, so the activity gets
			// the stored value.
			boolean hasMessage = WalletApplication.getApplication(activity).isHasMessage();
			activity.hasMessage(hasMessage);
		}
	}
}
