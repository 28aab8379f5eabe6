/*
 * Background task that fetches the investment list for the target list activity's current request.
 * It hands the query result back through onQueryResult, or passes the WalletException's result to
 * onResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.target.TargetListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class PlanRequestTask extends BackgroundExecutor.Task {

	final TargetListActivity activity;
	
	public PlanRequestTask(TargetListActivity activity, String id,
			int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// getRequest supplies the page that QueryResultRunnable advances after each non-empty
			// page.
			TargetListActivity.onQueryResult(activity, Wallet.getInstance(activity).getInvestmentList(TargetListActivity.getRequest(activity)));
		} catch (WalletException e) {
			TargetListActivity.onResult(activity, e.getResult());
		}
	}

}
