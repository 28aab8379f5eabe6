/*
 * Handles the chat library's new-message broadcast for the plan detail screen. For the
 * new_msg_received_action action it loads the message by its msgId extra, marks the application as
 * having a message and passes that flag to the screen's hasMessage; any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.meiqia.core.MQMessageManager;

public  class UEnjoyNewMessageReceiver extends BroadcastReceiver{

	final  UEnjoyPlanDetail detail;

	public UEnjoyNewMessageReceiver(UEnjoyPlanDetail detail) {
		super();
		this.detail = detail;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("new_msg_received_action".equals(intent.getAction())) {
    		String msgId = intent.getStringExtra("msgId");
    		MQMessageManager.getInstance(context).getMQMessage(msgId);
    		WalletApplication.getApplication(detail).setHasMessage(true);
    		detail.hasMessage(WalletApplication.getApplication(detail).isHasMessage());
    	}
	}

}
