/*
 * Starts the Meiqia conversation activity from the account screen with an explicit intent that has
 * no extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.AcountActivity;

public class OpenMeiqiaSessionTask implements Runnable {
	final AcountActivity activity;

	public OpenMeiqiaSessionTask(AcountActivity acountActivity) {
		activity = acountActivity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, MQConversationActivity.class);
		activity.startActivity(intent);
	}
}
