/*
 * Runs on the background executor and asks the wallet API for the stored user's usable ticket
 * counts. It routes the answer to CurrentPlanPurchaseActivity: callShowTicketsCount gets the
 * counts on success, and callHandleFirstResult gets a WalletException's result on failure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Counts the stored user's tickets usable on the current plan (kind "109", no term) in the
 * background.
 */
public class TicketsCountFetchTask extends BackgroundExecutor.Task {
	final CurrentPlanPurchaseActivity activity;

	public TicketsCountFetchTask(CurrentPlanPurchaseActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The user id is read when the task runs, so it reflects whatever login is stored at
			// that moment.
			CurrentPlanPurchaseActivity.callShowTicketsCount(activity, Wallet.getInstance(activity).getTicketsWhenPurcharse(
					new PlansSet.getTicketsWhenPurcharseParam(SharedPreferencesUtil.getUserId(activity), "109", "0", "false")));
		} catch (WalletException e) {
			CurrentPlanPurchaseActivity.callHandleFirstResult(activity, e.getResult());
		}
	}
}
