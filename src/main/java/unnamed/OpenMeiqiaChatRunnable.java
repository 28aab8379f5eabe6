/*
 * When run, starts MQConversationActivity from ObligatoryRightActivity with an explicit intent
 * that carries no extras and asks for no result.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.ObligatoryRightActivity;

public class OpenMeiqiaChatRunnable implements Runnable {
    final ObligatoryRightActivity activity;
    
    public OpenMeiqiaChatRunnable(final ObligatoryRightActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, MQConversationActivity.class));
    }
}
