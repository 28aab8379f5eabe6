/*
 * Ends a failed bank-list load on the recharge screen by dismissing the loading dialog and showing
 * the result's message through the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class BankListFailRunnable2 implements Runnable {

		@Override
		public void run() {
			HBRechargeActivity.getLoadingDialog(activity).dismiss();
			activity.fail(result.getMsg(activity));

		}

		final HBRechargeActivity activity;
		final Result result;

		public BankListFailRunnable2(HBRechargeActivity activity, Result result) {
			super();
			this.activity = activity;
			this.result = result;
		}

	}
