/*
 * Ends IntegralExpireActivity's loading state with the wallet_openmeiqia text, then launches
 * MQConversationActivity with an intent that has no extras.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;

public class ExpireOpenMeiqiaRunnable implements Runnable {
	final IntegralExpireActivity activity;

    public ExpireOpenMeiqiaRunnable(IntegralExpireActivity integralExpireActivity) {
        activity = integralExpireActivity;
    }

    @Override
	public void run() {
    	// Loading is switched off before the conversation screen is requested.
    	IntegralExpireActivity.toggleLoading(activity, false, activity.getString(R.string.wallet_openmeiqia));
		Intent it = new Intent(activity, MQConversationActivity.class);
		activity.startActivity(it);
	}
}
