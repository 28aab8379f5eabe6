/*
 * Runnable that copies the user's details from the fetched entity into MQManager as client info,
 * then opens MQConversationActivity. The activity starts right after setClientInfo is called,
 * without waiting for its callback.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaResultUi implements Runnable {
	final CurrentCreditorListActivity activity;
	final MeiqiaEntity entity;

	public MeiqiaResultUi(CurrentCreditorListActivity activity, MeiqiaEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		// Five fields go in under fixed keys; HashMap accepts null values, so a getter that
		// returns null stores null here instead of failing.
		Map<String, String> clientInfo = new HashMap<String, String>();
		clientInfo.put("name", entity.getUserNameInfo());
		clientInfo.put("活期理财", entity.getDemandOrderInfo());
		clientInfo.put("tel", entity.getMobile());
		clientInfo.put("路由器理财", entity.getIsExistLDOrder());
		clientInfo.put("定期理财", entity.getRegularOrderInfo());
		MQManager.getInstance(activity)
				.setClientInfo(clientInfo, new MeiqiaClientInfoCallback7(this));

		Intent intent = new Intent(activity,
				MQConversationActivity.class);
		activity.startActivity(intent);
	}
}
