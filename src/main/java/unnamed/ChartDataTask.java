/*
 * Background task that loads chart data for the given account from the wallet API and passes it to
 * the fragment's showChart. On WalletException it passes the error result to showPlanResult
 * instead, so each run makes exactly one of the two fragment calls.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ChartData;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.ui.CurrentPlanFragment;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class ChartDataTask extends Task {

	final CurrentPlanFragment fragment;
	final String accountId;

	public ChartDataTask(CurrentPlanFragment fragment, String id, int delay, String serial, String accountId) {
		super(id, delay, serial);
		this.fragment=fragment;
		this.accountId=accountId;
	}
	
	@Override
	public void execute() {
		try {
			Chart chart = Wallet.getInstance(fragment.getActivity()).GetChartData(
					new ChartData(accountId, "7"));
			CurrentPlanFragment.showChart(fragment, chart);
		} catch (WalletException e) {
			CurrentPlanFragment.showPlanResult(fragment, e.getResult());
		}
	}
	
}
