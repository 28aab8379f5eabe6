/*
 * Runnable that opens the conversation screen from the regular order detail activity directly,
 * without the client-info step that MeiqiaStarter performs first.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class ConversationStarter implements Runnable {

    final RegulerOrderDetailActivity activity;

    public ConversationStarter(RegulerOrderDetailActivity that) {
        this.activity = that;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MQConversationActivity.class);
        activity.startActivity(intent);
    }

}
