/*
 * Rebuilds the chart in a ChartViewPager whenever a page is selected. Each of the three pages sets
 * its title and replaces the chart view at its index with a fresh one. It then refills the pager's
 * shared values and labels lists from the same chart list, using one field per page, and asks the
 * pager to draw that page. Scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.tormenex.licai.views.ChartViewPager;

import java.math.BigDecimal;

public class ChartPageChangeListener implements ViewPager.OnPageChangeListener {
	final ChartViewPager pager;
	public ChartPageChangeListener(ChartViewPager pager){
		this.pager = pager;
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The dot indicator moves before the switch, so it follows every position, including ones
		// with no chart.
		ChartViewPager.getDotIndicator(pager).setDotLight(position);
		
		switch (position) {
		case 0:
			ChartViewPager.getViewPager(pager).setCurrentItem(0);
			ChartViewPager.getTitleView(pager).setText("近7天年化收益率(%)");
			// Removing and then adding at the same index keeps the list's size and order while
			// swapping in a new chart view.
			ChartViewPager.getChartViews(pager).remove(position);
			ChartViewPager.getChartViews(pager).add(position, ChartViewPager.createChartView(pager, position));
			// All pages share values and labels, so both are cleared first; each chart entry then
			// adds one value and one label at the same index.
			pager.values.clear();
			pager.labels.clear();
			for (int i = 0; i < ChartViewPager.getChartList(pager).size(); i++) {
				// The label keeps the raw string while the value is its parsed double; a
				// non-numeric string makes parseDouble throw NumberFormatException.
				pager.values.add(Double.parseDouble(ChartViewPager.getChartList(pager).get(i)
						.getTotalRise()));
				pager.labels.add(ChartViewPager.getChartList(pager).get(i).getTotalRise());
			}
			ChartViewPager.showChart(pager,position);
			break;
		case 1:
			ChartViewPager.getViewPager(pager).setCurrentItem(1);
			ChartViewPager.getTitleView(pager).setText("近7天收益(元)");
			ChartViewPager.getChartViews(pager).remove(position);
			ChartViewPager.getChartViews(pager).add(position, ChartViewPager.createChartView(pager, position));
			pager.values.clear();
			pager.labels.clear();
			for (int i = 0; i < ChartViewPager.getChartList(pager).size(); i++) {
				pager.values.add(Double.parseDouble(ChartViewPager.getChartList(pager).get(i)
						.getIncomeAmount()));
				pager.labels.add(ChartViewPager.getChartList(pager).get(i).getIncomeAmount());
			}
			ChartViewPager.showChart(pager,position);
			break;
		case 2:
			ChartViewPager.getViewPager(pager).setCurrentItem(2);
			ChartViewPager.getTitleView(pager).setText("近7天在投本金(万元)");
			ChartViewPager.getChartViews(pager).remove(position);
			ChartViewPager.getChartViews(pager).add(position, ChartViewPager.createChartView(pager, position));
			pager.values.clear();
			pager.labels.clear();
			for (int i = 0; i < ChartViewPager.getChartList(pager).size(); i++) {
				double pAmount = Double.parseDouble(ChartViewPager.getChartList(pager).get(i)
						.getInvestAmount());
				// Positive amounts are shown in units of ten thousand, truncated to two decimals:
				// 123456 becomes 12.3456 and then 12.34. Zero and negative amounts go through
				// unscaled.
				if (pAmount > 0) {
					BigDecimal bDecimal = new BigDecimal(pAmount)
							.divide(new BigDecimal(10000), 2, BigDecimal.ROUND_DOWN);
					// The value is parsed back from the scaled string, so the value and the label
					// hold the same truncated figure.
					pager.values.add(Double.parseDouble(bDecimal.toString()));
					pager.labels.add(bDecimal.toString());
				} else {
					pager.values.add(Double.parseDouble(ChartViewPager.getChartList(pager).get(i)
							.getInvestAmount()));
					pager.labels.add(ChartViewPager.getChartList(pager).get(i).getInvestAmount());
				}
			}
			ChartViewPager.showChart(pager,position);
			break;

		// Any other position only moves the dot indicator.
		default:
			break;
		}
	}
}
