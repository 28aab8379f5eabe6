/*
 * Opens the customer-service chat from the plan-detail screen. It copies the user fields of a
 * MeiqiaEntity into a string map, sends the map as client info through MQManager, then starts
 * MQConversationActivity.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class EnjoyPlanMeiqiaOpenRunnable implements Runnable {
		final UEnjoyPlanDetail planDetail;
		final MeiqiaEntity entity;

		public EnjoyPlanMeiqiaOpenRunnable(UEnjoyPlanDetail planDetail, MeiqiaEntity entity) {
				this.planDetail = planDetail;
				this.entity = entity;
		}

		@Override
		public void run() {
				// Keys are the labels sent with each field; a HashMap accepts null values, so an
				// empty entity field is sent as null.
				Map<String, String> mapClientCustomInfo = new HashMap<>();
				mapClientCustomInfo.put("name", entity.getUserNameInfo());
				mapClientCustomInfo.put("活期理财", entity.getDemandOrderInfo());
				mapClientCustomInfo.put("tel", entity.getMobile());
				mapClientCustomInfo.put("路由器理财", entity.getIsExistLDOrder());
				mapClientCustomInfo.put("定期理财", entity.getRegularOrderInfo());
				MQManager.getInstance(planDetail).setClientInfo(mapClientCustomInfo, new EnjoyPlanMeiqiaCallback(this));
				// The chat activity starts right after setClientInfo is called, without waiting
				// for its callback.
				Intent intent = new Intent(planDetail, MQConversationActivity.class);
				planDetail.startActivity(intent);
		}

}
