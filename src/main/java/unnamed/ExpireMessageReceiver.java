/*
 * Receives broadcasts for IntegralExpireActivity. On a new-message action it marks
 * WalletApplication as having a message and updates the activity from that shared flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;
import com.meiqia.core.MQMessageManager;

public class ExpireMessageReceiver extends BroadcastReceiver {
	final IntegralExpireActivity activity;

    public ExpireMessageReceiver(IntegralExpireActivity integralExpireActivity) {
        activity = integralExpireActivity;
    }

    @Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// A null action, or any other action, fails this comparison and the broadcast is ignored.
		if ("new_msg_received_action".equals(action)) {
			String id = intent.getStringExtra("msgId");
			// The lookup by msgId has no effect on what is shown here, because its return value is
			// not used.
			MQMessageManager.getInstance(context).getMQMessage(id);
			WalletApplication.getApplication(activity).setHasMessage(true);
			activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
		}
	}
}
