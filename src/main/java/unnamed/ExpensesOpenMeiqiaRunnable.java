/*
 * Turns off the activity's progress indicator, then opens MQConversationActivity from
 * IntegralExpensesDetailedActivity.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.integral.IntegralExpensesDetailedActivity;

public class ExpensesOpenMeiqiaRunnable implements Runnable {
	final IntegralExpensesDetailedActivity activity;

    public ExpensesOpenMeiqiaRunnable(IntegralExpensesDetailedActivity integralExpensesDetailedActivity) {
        activity = integralExpensesDetailedActivity;
    }

    @Override
	public void run() {
		// Progress is cleared before startActivity, so the indicator is off by the time the chat
		// screen is requested.
		IntegralExpensesDetailedActivity.toggleProgress(activity, false);
		Intent it = new Intent(activity, MQConversationActivity.class);
		activity.startActivity(it);
	}
}
