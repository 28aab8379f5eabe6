/*
 * Broadcast receiver for the plan-home screen that reacts only to the new_msg_received_action
 * action. It looks up the message by its msgId extra, marks the application as having a message,
 * then passes that flag to the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;
import com.meiqia.core.MQMessageManager;

public class PlanHomeMessageReceiver extends BroadcastReceiver {
		final UPlanHomeActivity homeActivity;

		public PlanHomeMessageReceiver(UPlanHomeActivity homeActivity) {
				super();
				this.homeActivity = homeActivity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if ("new_msg_received_action".equals(action)) {
						String msgId = intent.getStringExtra("msgId");
						MQMessageManager.getInstance(context).getMQMessage(msgId);
						WalletApplication.getApplication(homeActivity).setHasMessage(true);
						// The flag is read back from the application rather than passed as true,
						// so the activity gets the shared application state.
						homeActivity.hasMessage(WalletApplication.getApplication(homeActivity).isHasMessage());
				}
		}
}
