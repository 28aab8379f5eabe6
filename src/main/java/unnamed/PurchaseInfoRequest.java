/*
 * execute wraps the stored user id in an ApplyCashParam, asks Wallet for the balance and hands it
 * to FinanceDetailActivity.showBalance; a WalletException sends its Result to showRefreshResult
 * instead. The id, delay and serial given to the constructor pass unchanged to
 * BackgroundExecutor.Task.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Fetches the stored user's balance in the background.
 */
public class PurchaseInfoRequest extends BackgroundExecutor.Task {
	final FinanceDetailActivity activity;

	public PurchaseInfoRequest(FinanceDetailActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			FinanceDetailActivity.showBalance(activity, Wallet.getInstance(activity)
					.getBalanceMoney(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity))));
		} catch (WalletException e) {
			FinanceDetailActivity.showRefreshResult(activity, e.getResult());
		}
	}
}
