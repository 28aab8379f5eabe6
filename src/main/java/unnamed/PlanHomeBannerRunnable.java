/*
 * Fills the plan-home chart banner from loaded chart data. A null chart, or one with an empty
 * list, leaves the screen unchanged. Otherwise the chart item is made visible and the pager
 * rebuilds its banner with the literal 107.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;

import java.text.ParseException;

public class PlanHomeBannerRunnable implements Runnable {
		final UPlanHomeActivity homeActivity;
		final Chart chart;

		public PlanHomeBannerRunnable(UPlanHomeActivity homeActivity, Chart chart) {
				this.homeActivity = homeActivity;
				this.chart = chart;
		}

		@Override
		public void run() {
				if (chart != null && chart.getList().size() > 0) {
						UPlanHomeActivity.getQuery(homeActivity).id(R.id.chart_item).visibility(View.VISIBLE);
						try {
								UPlanHomeActivity.getChartViewPager(homeActivity).refreshBannerView(chart, 107);
						} catch (ParseException e) {
								// A ParseException from the banner rebuild is printed, and the
								// chart item stays visible.
								e.printStackTrace();
						}
				}

		}
}
