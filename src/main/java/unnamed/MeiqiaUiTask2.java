/*
 * Same client-info hand-off for the plan detail screen: five MeiqiaEntity fields go into a map
 * under fixed keys, MQManager receives it, and the conversation activity is started.
 */
package unnamed;

import android.content.Intent;

import com.meiqia.core.MQManager;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the user's profile to the chat service and opens the conversation screen.
 */
public class MeiqiaUiTask2 implements Runnable {
	final RegularPlanDetail2 activity;
	final MeiqiaEntity entity;

	public MeiqiaUiTask2(RegularPlanDetail2 activity, MeiqiaEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		// Keys are sent exactly as written, so the three Chinese keys must keep their exact text.
		Map<String, String> info = new HashMap<String, String>();
		info.put("name", entity.getUserNameInfo());
		info.put("活期理财", entity.getDemandOrderInfo());
		info.put("tel", entity.getMobile());
		info.put("路由器理财", entity.getIsExistLDOrder());
		info.put("定期理财", entity.getRegularOrderInfo());
		MQManager.getInstance(activity).setClientInfo(info, new MeiqiaClientInfoCallback13(this));
		// Not delayed until the client-info callback runs.
		activity.startActivity(new Intent(activity, MQConversationActivity.class));
	}
}
