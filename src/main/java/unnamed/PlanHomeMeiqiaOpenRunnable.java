/*
 * Opens the customer-service chat from the plan-home screen. It copies the user fields of a
 * MeiqiaEntity into a string map, sends that map as client info through MQManager, then starts
 * MQConversationActivity.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class PlanHomeMeiqiaOpenRunnable implements Runnable {
		final UPlanHomeActivity homeActivity;
		final MeiqiaEntity entity;

		public PlanHomeMeiqiaOpenRunnable(UPlanHomeActivity homeActivity, MeiqiaEntity entity) {
				this.homeActivity = homeActivity;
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
				MQManager.getInstance(homeActivity).setClientInfo(mapClientCustomInfo, new PlanHomeMeiqiaCallback(this));
				// The chat activity starts right after setClientInfo is called, without waiting
				// for its callback.
				Intent intent = new Intent(homeActivity, MQConversationActivity.class);
				homeActivity.startActivity(intent);
		}

}
