/*
 * Copies the user's details from a MeiqiaEntity into a map, sends that map to MQManager as client
 * info, then opens the chat screen.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaClientInfoRunnable implements Runnable {
	final CashRecordListActivity activity;
	final MeiqiaEntity entity;

	public MeiqiaClientInfoRunnable(CashRecordListActivity activity, MeiqiaEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		// Five entries: name, phone, and three investment summaries keyed by Chinese labels.
		Map<String,String> map = new HashMap<String,String>();
        map.put("name", this.entity.getUserNameInfo());
        map.put("活期理财", this.entity.getDemandOrderInfo());
        map.put("tel", this.entity.getMobile());
        map.put("路由器理财", this.entity.getIsExistLDOrder());
        map.put("定期理财", this.entity.getRegularOrderInfo());
        MQManager.getInstance(this.activity).setClientInfo(map, new MeiqiaClientInfoCallback(this));
        
		// The chat opens right after setClientInfo is called, without waiting for its callback.
		Intent intent = new Intent(this.activity, MQConversationActivity.class);
		this.activity.startActivity(intent);
	}
}
