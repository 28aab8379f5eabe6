/*
 * Runnable built with a BalanceMoney for RegularPlanDetail2. When run, it only turns the loading
 * indicator off, and the balance is not read.
 */
package unnamed;

import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

public class BalanceUiTask2 implements Runnable {
	final RegularPlanDetail2 activity;
	final BalanceMoney balanceMoney;

	public BalanceUiTask2(RegularPlanDetail2 activity, BalanceMoney balanceMoney) {
		this.activity = activity;
		this.balanceMoney = balanceMoney;
	}

	@Override
	public void run() {
		RegularPlanDetail2.showLoading(activity, false);
	}
}
