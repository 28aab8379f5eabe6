/*
 * Ends a successful bank-list load by dismissing the loading dialog and adding the returned banks
 * to the activity's bank list.
 */
package unnamed;

import com.tormenex.licai.entity.BankListResult;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class BankListSuccessRunnable2 implements Runnable {

		@Override
		public void run() {
            HBRechargeActivity.getLoadingDialog(activity).dismiss();
			if (result != null && result.getBankList() != null) {
				// Entries are appended to what the list already holds, not substituted for it. A
				// null result or null list adds nothing.
				HBRechargeActivity.getBankList(activity).addAll(result.getBankList());
			}
		}

		final HBRechargeActivity activity;
		final BankListResult result;

		public BankListSuccessRunnable2(HBRechargeActivity activity, BankListResult result) {
			super();
			this.activity = activity;
			this.result = result;
		}

	}
