/*
 * Opens MQConversationActivity from the purchase activity directly, without first sending visitor
 * information as MeiqiaOpenRunnable2 does.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class ConversationOpenRunnable implements Runnable {

    final RegularPurchaseActivity activity;

    public ConversationOpenRunnable(final RegularPurchaseActivity fa) {
        activity = fa;
    }

    @Override
    public void run() {
        // The intent carries no extras.
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }
}
