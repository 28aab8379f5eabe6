/*
 * BackgroundExecutor task that asks Wallet for the stored user's balance and passes it to
 * RegularPlanDetail2.postBalance. A WalletException's Result goes to postResult instead. Like
 * AuthStateTask, it wraps the user id in an ApplyCashParam.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class BalanceTask extends BackgroundExecutor.Task {
	final RegularPlanDetail2 activity;

	public BalanceTask(RegularPlanDetail2 activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			RegularPlanDetail2.postBalance(activity, Wallet.getInstance(activity)
					.getBalanceMoney(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity))));
		} catch (WalletException e) {
			RegularPlanDetail2.postResult(activity, e.getResult());
		}
	}
}
