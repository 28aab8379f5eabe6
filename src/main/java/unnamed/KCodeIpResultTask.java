package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.KCodeActivity;

/**
 * Opens the customer-service conversation when the user's chat details could not be loaded.
 */
public class KCodeIpResultTask implements Runnable {
	final KCodeActivity activity;

	public KCodeIpResultTask(KCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MQConversationActivity.class));
	}
}
