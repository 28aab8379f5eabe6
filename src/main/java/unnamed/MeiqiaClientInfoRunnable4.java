/*
 * Uploads a visitor profile built from a MeiqiaEntity to the Meiqia chat SDK, then opens the
 * conversation screen from the home fragment.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.HomeFragment;
import com.meiqia.core.MQManager;

import java.util.HashMap;
import java.util.Map;

public class MeiqiaClientInfoRunnable4 implements Runnable {

    public MeiqiaClientInfoRunnable4(HomeFragment fragment, MeiqiaEntity entity) {
        this.fragment = fragment;
        this.meiqiaEntity = entity;
    }

    @Override
    public void run() {
        // The keys mix Latin and Chinese labels, and the values are copied from the entity getters
        // as they are; a HashMap also accepts nulls.
        Map<String, String> clientInfo = new HashMap<String, String>();
        clientInfo.put("name", meiqiaEntity.getUserNameInfo());
        clientInfo.put("活期理财", meiqiaEntity.getDemandOrderInfo());
        clientInfo.put("tel", meiqiaEntity.getMobile());
        clientInfo.put("路由器理财", meiqiaEntity.getIsExistLDOrder());
        clientInfo.put("定期理财", meiqiaEntity.getRegularOrderInfo());
        // 给当前访客上传信息
        MQManager.getInstance(fragment.getActivity()).setClientInfo(clientInfo,
                new MeiqiaClientInfoCallback8(this));
        // 打开美洽会话界面
        Intent intent = new Intent(fragment.getActivity(), MQConversationActivity.class);
        // The conversation opens right after setClientInfo is called, without waiting for its
        // callback, whose handlers are empty anyway.
        fragment.startActivity(intent);
    }

    final HomeFragment fragment;
    final MeiqiaEntity meiqiaEntity;
}
