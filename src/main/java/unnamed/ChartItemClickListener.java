/*
 * Opens an income detail screen when a chart page is tapped. It picks the target activity from the
 * pager's sloan id and passes this page's position as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.ui.account.IncomeDetailedActivity;
import com.tormenex.licai.ui.account.IncomeDetailedUPlanActivity;
import com.tormenex.licai.views.ChartViewPager;

public class ChartItemClickListener implements View.OnClickListener {
	final ChartViewPager pager;
	final int position;
	public ChartItemClickListener(ChartViewPager pager,int position){
		this.pager = pager;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		// Only ids 109 and 107 open a screen; any other id makes the tap do nothing.
		switch (ChartViewPager.getSloanId(pager)) {
		case 109:
			// Each branch uses an extra key that ends with its own activity's class name, and both
			// carry the same position value.
			ChartViewPager.getActivity(pager).startActivity(new Intent(ChartViewPager.getActivity(pager),
									IncomeDetailedActivity.class).putExtra(
											"com.tormenex.licai.ui.account.EXTRA_INCOME_POSITION.IncomeDetailedActivity",
									position));
			break;
		case 107:
			ChartViewPager.getActivity(pager).startActivity(new Intent(ChartViewPager.getActivity(pager),
									IncomeDetailedUPlanActivity.class).putExtra(
											"com.tormenex.licai.ui.account.EXTRA_INCOME_POSITION.IncomeDetailedUPlanActivity",
									position));
			break;

		}
	}
}
