/*
 * Uploads the user's details from a MeiqiaEntity to the MQManager customer-service client, then
 * opens the conversation screen from IncomeDetailedActivity.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.IncomeDetailedActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaStartRunnable3 implements Runnable {
        public MeiqiaStartRunnable3(IncomeDetailedActivity activity, MeiqiaEntity entity) {
            this.activity = activity;
            this.entity = entity;
        }

        @Override
        public void run() {
            Map<String, String> clientInfo = new HashMap<String, String>();

            // 客户在美洽后台注册的信息
            clientInfo.put("name", entity.getUserNameInfo());

            // Beyond name and tel, the keys are fixed Chinese labels, each paired with one of the
            // entity's order fields.
            clientInfo.put("活期理财", entity.getDemandOrderInfo());
            clientInfo.put("tel", entity.getMobile());
            clientInfo.put("路由器理财", entity.getIsExistLDOrder());
            clientInfo.put("定期理财", entity.getRegularOrderInfo());

            MQManager.getInstance(activity).setClientInfo(clientInfo, new MeiqiaClientInfoCallback11(this));
            // The conversation activity starts right after setClientInfo is called, without
            // waiting for its callback.
            Intent intent = new Intent(activity, MQConversationActivity.class);
            activity.startActivity(intent);
        }

        final IncomeDetailedActivity activity;
        final MeiqiaEntity entity;
    }
