/*
 * Ends IntegralDetailsActivity's progress state, passing the wallet_openmeiqia text, and then
 * opens MQConversationActivity with an intent that has no extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.integral.IntegralDetailsActivity;

public class OpenMeiqiaConversationRunnable2 implements Runnable {
	final IntegralDetailsActivity activity;

    public OpenMeiqiaConversationRunnable2(IntegralDetailsActivity integraleDetailsActivity) {
        activity = integraleDetailsActivity;
    }

    @Override
	public void run() {
    	// Progress is turned off before startActivity is called.
    	IntegralDetailsActivity.toggleProgress(activity, false, activity.getString(R.string.wallet_openmeiqia));

		Intent it = new Intent(activity, MQConversationActivity.class);
		activity.startActivity(it);
	}
}
