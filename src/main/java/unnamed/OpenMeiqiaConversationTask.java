/*
 * Starts the Meiqia conversation screen from the account activity, with the same effect as
 * OpenMeiqiaSessionTask.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.AcountActivity;

public class OpenMeiqiaConversationTask implements Runnable {
	final AcountActivity activity;

	public OpenMeiqiaConversationTask(AcountActivity acountActivity) {
		activity = acountActivity;
	}

	@Override
	public void run() {
		Intent mqIntent = new Intent(activity, MQConversationActivity.class);
		// The intent carries no extras.
		activity.startActivity(mqIntent);
	}
}
