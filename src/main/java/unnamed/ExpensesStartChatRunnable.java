/*
 * Opens MQConversationActivity from IntegralExpensesDetailedActivity with a plain intent and no
 * extras; unlike ExpensesOpenMeiqiaRunnable, it leaves the progress indicator alone.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.integral.IntegralExpensesDetailedActivity;

public class ExpensesStartChatRunnable implements Runnable {
	final IntegralExpensesDetailedActivity activity;

    public ExpensesStartChatRunnable(IntegralExpensesDetailedActivity integralExpensesDetailedActivity) {
        activity = integralExpensesDetailedActivity;
    }

    @Override
	public void run() {

		Intent it = new Intent(activity, MQConversationActivity.class);
		activity.startActivity(it);
	}
}
