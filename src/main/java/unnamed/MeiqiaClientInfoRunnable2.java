/*
 * Uploads the user's profile fields from a MeiqiaEntity to Meiqia as client info, then opens the
 * conversation screen.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaClientInfoRunnable2 implements Runnable {
    final ApplyCashActivity activity;
    final MeiqiaEntity entity;

    public MeiqiaClientInfoRunnable2(ApplyCashActivity applyCashActivity, MeiqiaEntity meiqiaEntity) {
        activity = applyCashActivity;
        entity = meiqiaEntity;
    }

    @Override
    public void run() {
        // Keys are the labels stored with the client; the three Chinese keys label the demand,
        // router and regular investment order fields.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("name", entity.getUserNameInfo());
        hashMap.put("活期理财", entity.getDemandOrderInfo());
        hashMap.put("tel", entity.getMobile());
        hashMap.put("路由器理财", entity.getIsExistLDOrder());
        hashMap.put("定期理财", entity.getRegularOrderInfo());
        // The conversation activity starts right after this call rather than waiting for the
        // callback, whose success and failure methods are both empty.
        MQManager.getInstance(activity).setClientInfo(hashMap, new MeiqiaClientInfoCallback2(this));
        activity.startActivity(new Intent(activity, MQConversationActivity.class));
    }
}
