/*
 * Runs with a fetched MeiqiaEntity: copies five of its fields into a client-info map, sends it
 * with MQManager.setClientInfo, then starts the conversation activity from the fragment.
 */
package unnamed;

import android.content.Intent;

import com.meiqia.core.MQManager;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the user's details to Meiqia as client info, then opens the conversation.
 */
public class MeiqiaSessionHost implements Runnable {
    final MallHomeFragment fragment;
    final MeiqiaEntity entity;

    public MeiqiaSessionHost(MallHomeFragment fragment, MeiqiaEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    public void run() {
        Map<String, String> clientInfo = new HashMap<String, String>();
        // Keys are sent exactly as written, so the three Chinese keys must keep their exact text.
        clientInfo.put("name", entity.getUserNameInfo());
        clientInfo.put("活期理财", entity.getDemandOrderInfo());
        clientInfo.put("tel", entity.getMobile());
        clientInfo.put("路由器理财", entity.getIsExistLDOrder());
        clientInfo.put("定期理财", entity.getRegularOrderInfo());
        MQManager.getInstance(fragment.getActivity()).setClientInfo(clientInfo, new MeiqiaClientInfoCallback5(this));
        // The conversation opens at once, without waiting for the client-info callback.
        fragment.startActivity(new Intent(fragment.getActivity(), MQConversationActivity.class));
    }
}
