/*
 * Runnable that opens MQConversationActivity from the generalize activity with a plain intent, the
 * same as StartMeiqiaConversationRunnable does.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.GeneralizeActivity;

public class OpenMeiqiaConversationRunnable3 implements Runnable
{
    final GeneralizeActivity activity;

    public OpenMeiqiaConversationRunnable3(GeneralizeActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        Intent intent = new Intent(this.activity, MQConversationActivity.class);
        this.activity.startActivity(intent);
    }
}
