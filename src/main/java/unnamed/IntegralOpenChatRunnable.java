/*
 * Ends the activity's loading state, passing false with the is_loading_private text, and then
 * starts MQConversationActivity. Clearing the loading state first keeps it from staying on behind
 * the conversation screen.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.integral.IntegralActivity;

public class IntegralOpenChatRunnable implements Runnable{

    final IntegralActivity activity;

    public IntegralOpenChatRunnable(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        IntegralActivity.setLoading(activity, false, activity.getString(R.string.is_loading_private));
        //跳转到美洽会话页面
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }
}
