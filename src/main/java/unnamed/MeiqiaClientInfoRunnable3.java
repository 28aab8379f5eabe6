/*
 * Builds a client-info map from the MeiqiaEntity fields, uploads it through the Meiqia SDK's
 * MQManager, and opens the chat conversation screen. The chat activity is started right after
 * setClientInfo returns, without waiting for the callback.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.CurrentPlanFragment;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaClientInfoRunnable3 implements Runnable {

	final CurrentPlanFragment fragment;
	final MeiqiaEntity meiqiaEntity;

	public MeiqiaClientInfoRunnable3(CurrentPlanFragment fragment,
			MeiqiaEntity meiqiaEntity) {
		this.fragment = fragment;
		this.meiqiaEntity = meiqiaEntity;
	}
	
	@Override
	public void run() {
		// The keys are name, tel and three order-info labels written in Chinese. The values are
		// copied straight from the entity's getters.
		Map<String, String> clientInfo = new HashMap<String, String>();
		clientInfo.put("name", meiqiaEntity.getUserNameInfo());
		clientInfo.put("活期理财", meiqiaEntity.getDemandOrderInfo());
		clientInfo.put("tel", meiqiaEntity.getMobile());
		clientInfo.put("路由器理财", meiqiaEntity.getIsExistLDOrder());
		clientInfo.put("定期理财", meiqiaEntity.getRegularOrderInfo());
		MQManager.getInstance(fragment.getActivity()).setClientInfo(clientInfo, new MeiqiaClientInfoCallback15(this));
		// 跳转到聊天界面
		Intent intent = new Intent(fragment.getActivity(), MQConversationActivity.class);
		// MQConversationActivity 是美洽的聊天界面
		fragment.startActivity(intent);
	}
	

	

}
