/*
 * Shows the message of a failed recharge Result through HBRechargeActivity's fail method, leaving
 * dialogs and other screen state untouched.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class RechargeFailRunnable implements Runnable {

		@Override
		public void run() {
			activity.fail(result.getMsg(activity));

		}

		final HBRechargeActivity activity;
		final Result result;

		public RechargeFailRunnable(HBRechargeActivity activity, Result result) {
			super();
			this.activity = activity;
			this.result = result;
		}

	}
