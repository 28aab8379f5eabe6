/*
 * Runnable that sends the user's details to MQManager as client info, then opens the conversation
 * screen from the regular order detail activity.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaStarter implements Runnable {

    final RegulerOrderDetailActivity activity;

    final MeiqiaEntity entity;

    public MeiqiaStarter(RegulerOrderDetailActivity that, MeiqiaEntity entity) {
        this.activity = that;
        this.entity = entity;
    }

    @Override
    public void run() {
        // Name and tel come from the entity's user name and mobile number. The other keys carry
        // its demand, router and regular order summaries under the labels shown.
        Map<String, String> clientInfo = new HashMap<>();
        //设置客户昵称
        clientInfo.put("name", entity.getUserNameInfo());
        //设置客户的其他信息
        clientInfo.put("活期理财", entity.getDemandOrderInfo());
        clientInfo.put("tel", entity.getMobile());
        clientInfo.put("路由器理财", entity.getIsExistLDOrder());
        clientInfo.put("定期理财", entity.getRegularOrderInfo());
        //设置客户信息
        MQManager.getInstance(activity).setClientInfo(clientInfo, new ClientInfoCallback2(this));
        // The screen is started right after setClientInfo, without waiting for
        // ClientInfoCallback2, so it opens whether or not the info was accepted.
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }

}
