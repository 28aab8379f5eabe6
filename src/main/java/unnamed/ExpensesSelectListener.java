/*
 * Passes selections from ListViewIntegral on to IntegralExpensesDetailedActivity.handleSelect,
 * together with the activity's filter list.
 */
package unnamed;

import com.tormenex.licai.ui.account.integral.IntegralExpensesDetailedActivity;
import com.tormenex.licai.views.ListViewIntegral.OnSelectListener;

public class ExpensesSelectListener implements OnSelectListener {
	final IntegralExpensesDetailedActivity activity;

    public ExpensesSelectListener(IntegralExpensesDetailedActivity integralExpensesDetailedActivity) {
        activity = integralExpensesDetailedActivity;
    }

    @Override
	public void getValue(String showText, String command, int position) {
		// The filter list is fetched again on each selection, so handleSelect gets whatever the
		// activity holds at that moment.
		IntegralExpensesDetailedActivity.handleSelect(activity, IntegralExpensesDetailedActivity.getFilterList(activity), command, position);
	}
}
