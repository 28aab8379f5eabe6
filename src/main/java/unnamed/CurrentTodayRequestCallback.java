/*
 * Background task that requests today's investors with the activity's shared list parameters, so
 * the page sent is whichever page those parameters hold. The query result goes to
 * dispatchQueryResult, and a WalletException's result goes to dispatchResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.account.turnoutcash.CurrentTodayPeopleListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Fetches the page of today's investors of the loan in the background.
 */
public class CurrentTodayRequestCallback extends BackgroundExecutor.Task {
	final CurrentTodayPeopleListActivity activity;

	public CurrentTodayRequestCallback(CurrentTodayPeopleListActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			CurrentTodayPeopleListActivity.dispatchQueryResult(activity, Wallet.getInstance(activity)
					.getCurrentTodayInvestUser(CurrentTodayPeopleListActivity.getListParam(activity)));
		} catch (WalletException e) {
			CurrentTodayPeopleListActivity.dispatchResult(activity, e.getResult());
		}
	}
}
