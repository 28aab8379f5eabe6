/*
 * Opens the customer-service conversation screen from the goods details screen, without first
 * setting client info as SetClientInfoRunnable does.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;

public class OpenConversationRunnable2 implements Runnable {
	final MallGoodsDetailsActivity activity;

	public OpenConversationRunnable2(MallGoodsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent to_conversation = new Intent(activity,
				MQConversationActivity.class);
		activity.startActivity(to_conversation);
	}
}
