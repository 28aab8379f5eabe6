/*
 * Reacts to the new-message broadcast by raising the application-wide unread flag and passing it
 * to the K-code screen; broadcasts with any other action are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.KCodeActivity;

/**
 * Marks that a chat message has arrived on the K-code screen.
 */
public class KCodeMessageReceiver extends BroadcastReceiver {
	final KCodeActivity activity;

	public KCodeMessageReceiver(KCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("new_msg_received_action".equals(intent.getAction())) {
			WalletApplication.getApplication(activity).setHasMessage(true);
			// The activity is updated from the flag just set, so it receives true.
			activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
		}
	}
}
