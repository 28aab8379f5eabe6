/*
 * Shows a failed Result in IntegralDetailsActivity through fail, with the message resolved against
 * the activity as the Context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.integral.IntegralDetailsActivity;

public class ShowFailRunnable implements Runnable {
	final IntegralDetailsActivity activity;
    final Result result;

    public ShowFailRunnable(IntegralDetailsActivity integraleDetailsActivity, Result result) {
        activity = integraleDetailsActivity;
        this.result = result;
    }

    @Override
	public void run() {
    	activity.fail(result.getMsg(activity));
	}
}
