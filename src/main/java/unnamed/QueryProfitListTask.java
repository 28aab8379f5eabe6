/*
 * Fetches one page of the income list. execute passes the activity's shared query param, whose
 * page ProfitListLastItemListener advances, to Wallet.getProfitList. It hands the QueryResult to
 * callQueryResult, or a WalletException's Result to callResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.account.ProfitListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class QueryProfitListTask extends BackgroundExecutor.Task {
	final ProfitListActivity activity;

	public QueryProfitListTask(ProfitListActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			ProfitListActivity.callQueryResult(activity, Wallet.getInstance(activity).getProfitList(ProfitListActivity.getQueryParam(activity)));
		} catch (WalletException e) {
			ProfitListActivity.callResult(activity, e.getResult());
		}
	}
}
