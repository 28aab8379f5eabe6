/*
 * Background task that fetches chart data for a product code. The Wallet API gets a ChartData
 * request with that code and the literal "7". The Chart goes to onChartLoaded, and a
 * WalletException's Result goes to onMobileResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class PlanHomeChartTask extends BackgroundExecutor.Task {
		final UPlanHomeActivity homeActivity;
		/**
		 * Supplied by the caller and sent unchanged in the chart request.
		 */
		final String productCode;

		public PlanHomeChartTask(UPlanHomeActivity homeActivity, String id, int delay, String serial, String productCode) {
				super(id, delay, serial);
				this.homeActivity = homeActivity;
				this.productCode = productCode;
		}

		@Override
		public void execute() {
				try {
						Chart chart = Wallet.getInstance(homeActivity).GetChartDataUPlan(new UserParamSet.ChartData(productCode, "7"));
						UPlanHomeActivity.onChartLoaded(homeActivity, chart);
				} catch (WalletException e) {
						UPlanHomeActivity.onMobileResult(homeActivity, e.getResult());
				}
		}
}
