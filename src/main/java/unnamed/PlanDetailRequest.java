/*
 * execute wraps the user id kept in SharedPreferencesUtil in an ApplyCashParam, asks the Wallet
 * for the auth state and passes it to FinanceDetailActivity.showAuthState; a WalletException sends
 * its Result to showResult instead. The activity serves both as the context for Wallet and
 * preferences and as the target of both callbacks.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Fetches the stored user's real-name state in the background.
 */
public class PlanDetailRequest extends BackgroundExecutor.Task {
	final FinanceDetailActivity activity;

	public PlanDetailRequest(FinanceDetailActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			FinanceDetailActivity.showAuthState(activity, Wallet.getInstance(activity)
					.getAuthState(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity))));
		} catch (WalletException e) {
			FinanceDetailActivity.showResult(activity, e.getResult());
		}
	}
}
