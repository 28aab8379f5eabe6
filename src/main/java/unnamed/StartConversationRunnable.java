/*
 * Starts the customer-service conversation activity, MQConversationActivity, from
 * InvestTargetActivity when run.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.InvestTargetActivity;

public class StartConversationRunnable implements Runnable {
    final InvestTargetActivity activity;

    public StartConversationRunnable(InvestTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent meiqiaIntent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(meiqiaIntent);
    }
}
