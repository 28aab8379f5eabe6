/*
 * Uploads the user's profile fields to Meiqia as client info, then opens the conversation screen.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.SelloutActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaStartRunnable implements Runnable {

    final SelloutActivity activity;
    final MeiqiaEntity entity;

    public MeiqiaStartRunnable(SelloutActivity activity, MeiqiaEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        // The keys are the labels shown in the client info. The values come straight from the
        // entity's getters, and HashMap accepts a null value if a getter returns one.
        Map<String, String> info = new HashMap<>();
        info.put("name", entity.getUserNameInfo());
        info.put("活期理财", entity.getDemandOrderInfo());
        info.put("tel", entity.getMobile());
        info.put("路由器理财", entity.getIsExistLDOrder());
        info.put("定期理财", entity.getRegularOrderInfo());
        // The conversation opens right after this call, without waiting for the callback, so the
        // chat starts whether or not the upload succeeds.
        MQManager.getInstance(activity).setClientInfo(info, new ClientInfoCallback(this));
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }
}
