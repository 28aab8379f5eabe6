/*
 * Background task that sends the activity's current list param to getUPlanTodayInvestUser. It
 * passes the page to dispatchQueryResult, or a WalletException's result to dispatchResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.account.turnoutcash.UTodayLoanPeopleListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Fetches the page of today's investors of the loan in the background.
 */
public class UTodayRequestCallback extends BackgroundExecutor.Task {
	final UTodayLoanPeopleListActivity activity;

	public UTodayRequestCallback(UTodayLoanPeopleListActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The shared list param is read when the task runs, so a page bump made by
			// UTodayLastItemListener before queuing is included.
			UTodayLoanPeopleListActivity.dispatchQueryResult(activity, Wallet.getInstance(activity)
					.getUPlanTodayInvestUser(UTodayLoanPeopleListActivity.getListParam(activity)));
		} catch (WalletException e) {
			UTodayLoanPeopleListActivity.dispatchResult(activity, e.getResult());
		}
	}
}
