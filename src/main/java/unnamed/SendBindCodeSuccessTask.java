/*
 * Runnable whose only work is calling BindingMobileActivity.requestBindMobile for the activity.
 */
package unnamed;

import com.tormenex.licai.ui.account.BindingMobileActivity;

public class SendBindCodeSuccessTask implements Runnable{
		final BindingMobileActivity activity;

		public SendBindCodeSuccessTask(BindingMobileActivity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			BindingMobileActivity.requestBindMobile(activity);
		}
	}
