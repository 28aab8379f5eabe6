/*
 * Runnable that opens MQConversationActivity from the credit list screen directly. It skips the
 * client info step that MeiqiaResultUi performs before opening the same screen.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;

public class MeiqiaFailureUi implements Runnable {
    final CurrentCreditorListActivity activity;

    public MeiqiaFailureUi(CurrentCreditorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity,
                MQConversationActivity.class);
        activity.startActivity(intent);
    }
}
