/*
 * Runnable for a successful submission. It shows the result message, opens the order screen and
 * finishes this activity.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;

public class KCodeSuccessRunnable implements Runnable {

	final KCodeActivity activity;
	final Result result;

	public KCodeSuccessRunnable(KCodeActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.success(result.getMsg(activity));
		activity.startActivity(new Intent(activity,
				OrderFragmentActivity.class));
		// Finishing after starting the order screen keeps back navigation from returning to the
		// code form.
		activity.finish();
	}
}
