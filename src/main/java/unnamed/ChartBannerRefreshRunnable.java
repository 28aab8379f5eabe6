/*
 * Shows the profit list and the chart container, then refreshes the chart banner with the given
 * chart data. When the chart is null or its list is empty, nothing happens and both views keep
 * their previous visibility.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.ui.CurrentPlanFragment;

import java.text.ParseException;

public class ChartBannerRefreshRunnable implements Runnable {

	final CurrentPlanFragment fragment;
	final Chart chart;

	public ChartBannerRefreshRunnable(CurrentPlanFragment fragment, Chart chart) {
		this.fragment = fragment;
		this.chart = chart;
	}
	
	@Override
	public void run() {
		if (null != chart && chart.getList().size() > 0) {
			fragment.getView().findViewById(R.id.lv_profit).setVisibility(View.VISIBLE);
			fragment.getView().findViewById(R.id.fl_chart).setVisibility(View.VISIBLE);
			try {
				// A ParseException is only printed; the two views have already been made visible
				// by then.
				CurrentPlanFragment.getChartViewPager(fragment).refreshBannerView(chart, 107);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

}
