/*
 * Copies the user's profile fields from a MeiqiaEntity into a string map, sends that map to the
 * Meiqia SDK as client info, then opens the conversation screen from the plan fragment's activity.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.RegularPlanFragment;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置美洽用户信息
 */
public class MeiqiaClientInfoTask implements Runnable {

	final RegularPlanFragment planFragment;
	
	/**
	 * Supplies the name, mobile and three plan-order values sent as client info.
	 */
	final MeiqiaEntity meiqiaEntity;
	
	public MeiqiaClientInfoTask(RegularPlanFragment planFragment,MeiqiaEntity meiqiaEntity) {
		this.planFragment = planFragment;
		this.meiqiaEntity=meiqiaEntity;
	}

	@Override
	public void run() {

		// The keys mix English names with Chinese labels, and the same keys are sent on every run.
		Map<String, String> map = new HashMap<String, String>();
		map.put("name", meiqiaEntity.getUserNameInfo());// 姓名
		map.put("活期理财", meiqiaEntity.getDemandOrderInfo());// 活期理财
		map.put("tel", meiqiaEntity.getMobile());// 手机号
		map.put("路由器理财", meiqiaEntity.getIsExistLDOrder());// 路由器理财
		map.put("定期理财", meiqiaEntity.getRegularOrderInfo());// 定期理财

		// The conversation starts right after this call and does not wait for the callback, so it
		// can open before the info upload finishes.
		MQManager.getInstance(planFragment.getActivity()).setClientInfo(map, new MeiqiaClientInfoCallback10(this));

		Intent intent = new Intent(planFragment.getActivity(), MQConversationActivity.class);
		planFragment.startActivity(intent);

	}

}
