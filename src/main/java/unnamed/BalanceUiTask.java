/*
 * Runnable built with a BalanceMoney for FinanceDetailActivity. When run, it only hides the auth
 * dialog, and the balance is not read.
 */
package unnamed;

import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;

public class BalanceUiTask implements Runnable {
	final FinanceDetailActivity activity;
	final BalanceMoney balanceMoney;

	public BalanceUiTask(FinanceDetailActivity activity, BalanceMoney balanceMoney) {
		this.activity = activity;
		this.balanceMoney = balanceMoney;
	}

	@Override
	public void run() {
		activity.hideAuthDialog();
	}
}
