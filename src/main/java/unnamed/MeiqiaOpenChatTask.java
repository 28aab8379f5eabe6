/*
 * Runnable that sends the user's profile from a MeiqiaEntity to the Meiqia SDK and then opens the
 * chat screen. It builds a string map of name, phone and order details and passes it to
 * MQManager.setClientInfo with a callback that ignores the outcome. It then starts
 * MQConversationActivity straight after that call, not from the callback.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaOpenChatTask implements Runnable {

    final CurrentPlanHomeActivity activity;
    final MeiqiaEntity entity;

    public MeiqiaOpenChatTask(CurrentPlanHomeActivity activity, MeiqiaEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }


    @Override
    public void run() {

        // A HashMap keeps no insertion order, so the fields reach setClientInfo in no fixed order.
        Map<String, String> info = new HashMap<>();
        info.put("name", entity.getUserNameInfo()); //用户名
        info.put("活期理财", entity.getDemandOrderInfo()); // 购买了活期理财
        info.put("tel", entity.getMobile()); // 电话号码
        info.put("路由器理财", entity.getIsExistLDOrder());  //购买过路由器理财
        info.put("定期理财", entity.getRegularOrderInfo());

        // 设置用户资料
        MQManager.getInstance(activity).setClientInfo(info, new MeiqiaClientInfoCallback3(this));

        // 跳到会话界面
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);

    }


}
