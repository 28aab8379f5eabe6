/*
 * Closes the auth dialog on the finance detail screen and nothing else; no message is shown.
 */
package unnamed;

import com.tormenex.licai.ui.finance.FinanceDetailActivity;

public class RefreshUiTask implements Runnable {
	final FinanceDetailActivity activity;

	public RefreshUiTask(FinanceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.hideAuthDialog();
	}
}
