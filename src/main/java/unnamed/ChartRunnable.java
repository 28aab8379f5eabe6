package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;

import java.text.ParseException;

/**
 * Shows the chart pages of the current plan; a null or empty chart leaves the pager as it was.
 */
public class ChartRunnable implements Runnable {
	final CurrentPlanHomeActivity activity;
	final Chart chart;

	public ChartRunnable(CurrentPlanHomeActivity activity, Chart chart) {
		this.activity = activity;
		this.chart = chart;
	}

	@Override
	public void run() {
		if (chart != null && chart.getList() != null && chart.getList().size() > 0) {
			CurrentPlanHomeActivity.getAQuery(activity).id(R.id.personal_activity_charviewpager).visibility(View.VISIBLE);
			try {
				CurrentPlanHomeActivity.getChartViewPager(activity).refreshBannerView(chart, 109);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}
}
