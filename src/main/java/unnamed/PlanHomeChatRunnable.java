/*
 * Opens the customer-service chat from the plan-home screen by starting MQConversationActivity
 * directly, without sending any client info first.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;

public class PlanHomeChatRunnable implements Runnable {
		final UPlanHomeActivity homeActivity;

		public PlanHomeChatRunnable(UPlanHomeActivity homeActivity) {
				this.homeActivity = homeActivity;
		}

		@Override
		public void run() {
				Intent intent = new Intent(homeActivity, MQConversationActivity.class);
				homeActivity.startActivity(intent);
		}
}
