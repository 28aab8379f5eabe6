/*
 * Runnable that opens the Meiqia chat screen from the plan home activity without sending client
 * info first, unlike MeiqiaOpenChatTask.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;

public class OpenMeiqiaChatRunnable2 implements Runnable {

    final CurrentPlanHomeActivity activity;

    public OpenMeiqiaChatRunnable2(CurrentPlanHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // 跳到会话界面
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);

    }

}
