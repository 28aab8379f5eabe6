/*
 * execute wraps the stored user id in an ApplyCashParam, sends it to Wallet.GetRegularGlare and
 * gives the result to dispatchFragmentEntity on the regular plan home activity. On a
 * WalletException, the exception's Result goes to dispatchResult instead. The id, delay and serial
 * given to the constructor pass unchanged to BackgroundExecutor.Task.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Loads the user's regular assets and the regular plans on sale.
 */
public class PlanListRequest extends BackgroundExecutor.Task {
	final RegularPlanHomeActivity activity;

	public PlanListRequest(RegularPlanHomeActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			RegularPlanHomeActivity.dispatchFragmentEntity(activity, Wallet.getInstance(activity)
					.GetRegularGlare(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity))));
		} catch (WalletException e) {
			RegularPlanHomeActivity.dispatchResult(activity, e.getResult());
		}
	}
}
