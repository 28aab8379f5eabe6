/*
 * Opens the customer-service conversation screen from IncomeDetailedActivity, without uploading
 * client info first as MeiqiaStartRunnable3 does.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.IncomeDetailedActivity;

public class OpenConversationRunnable3 implements Runnable{

    public OpenConversationRunnable3(IncomeDetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This is an explicit intent with no extras attached.
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);

    }

    final IncomeDetailedActivity activity;
}
