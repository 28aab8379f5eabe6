/*
 * Opens the Meiqia conversation screen from the apply-cash activity without sending client info
 * first, unlike MeiqiaClientInfoRunnable2, which uploads the profile before starting the same
 * activity.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

public class OpenConversationRunnable implements Runnable {
    final ApplyCashActivity activity;

    public OpenConversationRunnable(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MQConversationActivity.class));
    }
}
