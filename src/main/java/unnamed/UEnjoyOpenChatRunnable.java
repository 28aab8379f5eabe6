/*
 * Opens the customer chat conversation activity from the plan detail screen with an explicit
 * intent and no extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public class UEnjoyOpenChatRunnable implements Runnable{
	
	final  UEnjoyPlanDetail detail;

	public UEnjoyOpenChatRunnable(UEnjoyPlanDetail detail) {
		super();
		this.detail = detail;
	}

	@Override
	public void run() {
		Intent intent = new Intent(detail, MQConversationActivity.class);
		detail.startActivity(intent);
	}
}
