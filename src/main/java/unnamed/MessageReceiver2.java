package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

/**
 * On a new chat message, marks the app as having unread messages and shows it on the screen.
 */
public class MessageReceiver2 extends BroadcastReceiver {
	final RegularPlanDetail2 activity;

	public MessageReceiver2(RegularPlanDetail2 activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("new_msg_received_action".equals(intent.getAction())) {
			WalletApplication.getApplication(activity).setHasMessage(true);
			activity.hasMessage(true);
		}
	}
}
