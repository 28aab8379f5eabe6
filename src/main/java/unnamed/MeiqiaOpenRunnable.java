/*
 * Opens the Meiqia conversation screen without first sending any client info, unlike the runnable
 * that uploads profile fields before opening it.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.SelloutActivity;

public class MeiqiaOpenRunnable implements Runnable {

    final SelloutActivity activity;

    public MeiqiaOpenRunnable(SelloutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }
}
