/*
 * A background task that builds the chart request from the user id stored in shared preferences
 * and the string "7", then calls the wallet API synchronously. It routes the outcome to the
 * activity: the chart data to onChart, or the exception's result to onRequestFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ChartData;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Loads the last 7 days of the current plan's chart for the stored user in the background.
 */
public class ChartTask extends BackgroundExecutor.Task {
	final CurrentPlanHomeActivity activity;

	/**
	 * id, delay and serial pass unchanged to the executor's task base.
	 */
	public ChartTask(CurrentPlanHomeActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			CurrentPlanHomeActivity.onChart(activity, Wallet.getInstance(activity)
					.GetChartData(new ChartData(SharedPreferencesUtil.getUserId(activity), "7")));
		} catch (WalletException e) {
			// On failure onChart is never called, so the chart path is skipped.
			CurrentPlanHomeActivity.onRequestFailure(activity, e.getResult());
		}
	}
}
