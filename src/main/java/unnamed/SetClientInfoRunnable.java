/*
 * Sends the user's details from a MeiqiaEntity to the Meiqia SDK as client info, then opens the
 * conversation screen.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class SetClientInfoRunnable implements Runnable {
	final MallGoodsDetailsActivity activity;
	final MeiqiaEntity meiqiaEntity;

	public SetClientInfoRunnable(MallGoodsDetailsActivity activity,
			MeiqiaEntity entity) {
		this.activity = activity;
		this.meiqiaEntity = entity;
	}

	@Override
	public void run() {
		// The map keys mix English and Chinese labels and are sent as written, so renaming a key
		// changes what the value is sent under.
		Map<String, String> clientInfo = new HashMap<>();
		clientInfo.put("name", meiqiaEntity.getUserNameInfo());// 客户姓名
		clientInfo.put("活期理财", meiqiaEntity.getDemandOrderInfo());// 活期理财
		clientInfo.put("tel", meiqiaEntity.getMobile());// 手机号
		clientInfo.put("路由器理财", meiqiaEntity.getIsExistLDOrder());// 有无路由器理财
		clientInfo.put("定期理财", meiqiaEntity.getRegularOrderInfo());// 定期理财
		// setClientInfo reports to ClientInfoCallback3, whose callbacks do nothing. The
		// conversation screen starts right after this call and does not wait for that result.
		MQManager.getInstance(activity).setClientInfo(clientInfo,
				new ClientInfoCallback3(this));
		// 打开会话界面
		Intent to_conversation = new Intent(activity,
				MQConversationActivity.class);
		activity.startActivity(to_conversation);
	}

}
