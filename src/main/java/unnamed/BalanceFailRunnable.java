/*
 * Handles a failed balance request on the recharge screen: it hides the dialog, shows the result's
 * message and resets the stored amount.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class BalanceFailRunnable implements Runnable {
		@Override
		public void run() {
			activity.showDialog(false);
			activity.fail(result.getMsg(activity.mContext));
			// Zero makes later amount-plus-balance sums show just the entered amount.
			HBRechargeActivity.setAmount(activity, 0.00);
		}
		final HBRechargeActivity activity;
		final Result result;

		public BalanceFailRunnable(HBRechargeActivity activity, Result result) {
			super();
			this.activity = activity;
			this.result = result;
		}
	}
