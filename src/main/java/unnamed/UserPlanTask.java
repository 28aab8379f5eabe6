/*
 * Requests the finance detail for the given user id and passes the answer to onFinanceDetail on
 * the current plan home screen; a WalletException sends its result to onLoadFailure instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.FinanceDetailParam;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Loads the user's holding of the current plan (kind "109") in the background.
 */
public class UserPlanTask extends BackgroundExecutor.Task {
	final CurrentPlanHomeActivity activity;
	final String userId;

	public UserPlanTask(CurrentPlanHomeActivity activity, String id, int delay, String serial, String userId) {
		super(id, delay, serial);
		this.activity = activity;
		// Taken from the caller as given; execute sends it with the kind string unchanged.
		this.userId = userId;
	}

	@Override
	public void execute() {
		try {
			CurrentPlanHomeActivity.onFinanceDetail(activity,
					Wallet.getInstance(activity).getFinanceDetail(new FinanceDetailParam(userId, "109")));
		} catch (WalletException e) {
			CurrentPlanHomeActivity.onLoadFailure(activity, e.getResult());
		}
	}
}
