/*
 * Opens the MQConversationActivity chat screen from the cash record list activity, using a plain
 * intent with no extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListActivity;

public class CashRecordStartChatRunnable implements Runnable {
	final CashRecordListActivity activity;

	public CashRecordStartChatRunnable(CashRecordListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(this.activity, MQConversationActivity.class);
		this.activity.startActivity(intent);
	}
}
