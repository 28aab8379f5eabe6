package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.KCodeActivity;

/**
 * Opens the customer-service conversation once the user's chat details are loaded.
 */
public class KCodeMeiqiaTask implements Runnable {
	final KCodeActivity activity;

	public KCodeMeiqiaTask(KCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MQConversationActivity.class));
	}
}
