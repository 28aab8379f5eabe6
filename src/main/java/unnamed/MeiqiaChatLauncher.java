/*
 * Runnable that sends the user's details to the Meiqia client as client info, then opens the
 * conversation screen. Name and phone use plain keys, and the three order summaries use the
 * Chinese labels as keys.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.MeFragment;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaChatLauncher implements Runnable {
    final MeFragment fragment;
    final MeiqiaEntity entity;

    public MeiqiaChatLauncher(MeFragment fragment, MeiqiaEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override public void run() {
        Map<String, String> info = new HashMap<>();
        info.put("name", entity.getUserNameInfo());
        info.put("活期理财", entity.getDemandOrderInfo());
        info.put("tel", entity.getMobile());
        info.put("路由器理财", entity.getIsExistLDOrder());
        info.put("定期理财", entity.getRegularOrderInfo());

        // setClientInfo reports through the callback, but the conversation activity is started
        // right after the call returns, without waiting for that result.
        MQManager.getInstance(this.fragment.getActivity()).setClientInfo(info, new MeiqiaClientInfoCallback9(this));

        Intent intent1 = new Intent(this.fragment.getActivity(), MQConversationActivity.class);
        this.fragment.startActivity(intent1);
    }
}
