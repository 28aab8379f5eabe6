/*
 * Sends the user's details from a MeiqiaEntity to MQManager as client info and then opens the
 * conversation activity from the fragment.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.web.InvestmentFragment;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaStartRunnable2 implements Runnable {
	final InvestmentFragment fragment;
	final MeiqiaEntity entity;
	public MeiqiaStartRunnable2(InvestmentFragment fragment,MeiqiaEntity entity){
		this.fragment = fragment;
		this.entity = entity;
	}
	@Override
	public void run() {
		// Keys mix plain names and Chinese labels; each key maps to exactly one entity field.
		Map<String, String> clientInfo = new HashMap<String, String>();
		clientInfo.put("name", entity.getUserNameInfo());
		clientInfo.put("活期理财", entity.getDemandOrderInfo());
		clientInfo.put("tel", entity.getMobile());
		clientInfo.put("路由器理财", entity.getIsExistLDOrder());
		clientInfo.put("定期理财", entity.getRegularOrderInfo());
		// The conversation starts right after this request without waiting for the callback, whose
		// methods are empty, so a failed update does not block it.
		MQManager.getInstance(fragment.getActivity()).setClientInfo(clientInfo, new MeiqiaClientInfoCallback6(this));
		Intent intent = new Intent(fragment.getActivity(), MQConversationActivity.class);
		fragment.startActivity(intent);
	}
}
