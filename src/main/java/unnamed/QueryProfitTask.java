/*
 * Same request as QueryProfitListTask, but for the non-paged income screen. execute sends
 * ProfitActivity's query param to Wallet.getProfitList and passes the QueryResult to
 * callQueryResult, or a WalletException's Result to callResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.account.ProfitActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class QueryProfitTask extends BackgroundExecutor.Task {
	final ProfitActivity activity;

	public QueryProfitTask(ProfitActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			ProfitActivity.callQueryResult(activity, Wallet.getInstance(activity).getProfitList(ProfitActivity.getQueryParam(activity)));
		} catch (WalletException e) {
			ProfitActivity.callResult(activity, e.getResult());
		}
	}
}
