/*
 * Sends the visitor's details from a MeiqiaEntity through MQManager.setClientInfo, then opens the
 * conversation screen at once without waiting for the callback.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaOpenRunnable2 implements Runnable {

    final RegularPurchaseActivity activity;

    final MeiqiaEntity entity;

    public MeiqiaOpenRunnable2(final RegularPurchaseActivity fa, MeiqiaEntity hinf) {
        activity = fa;
        entity = hinf;
    }

    @Override
    public void run() {
        // Five entries: name, phone, and three order summaries keyed by Chinese labels for demand,
        // router and fixed-term finance. The values are passed as the entity returns them.
        Map<String,String> customInfo = new HashMap<String,String>();
        customInfo.put("name",entity.getUserNameInfo());
        customInfo.put("活期理财",entity.getDemandOrderInfo());
        customInfo.put("tel", entity.getMobile());
        customInfo.put("路由器理财",entity.getIsExistLDOrder());
        customInfo.put("定期理财",entity.getRegularOrderInfo());
        /* 设置访客信息*/
        MQManager.getInstance(activity).setClientInfo(customInfo, new MeiqiaClientInfoCallback4(this));
        // This starts right after setClientInfo returns, so the screen can open before the visitor
        // info is confirmed.
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }
}
