/*
 * Forwards a selection in the income filter list to IncomeDetailedActivity.selectTab, together
 * with that list view.
 */
package unnamed;

import com.tormenex.licai.ui.account.IncomeDetailedActivity;
import com.tormenex.licai.views.ListViewIncome;

public class IncomeSelectListener implements ListViewIncome.OnSelectListener {

        final IncomeDetailedActivity activity;

        public IncomeSelectListener(IncomeDetailedActivity activity) {
            this.activity = activity;
        }

        @Override
        public void getValue(String distance, String showText, int position) {
            // The distance argument is not passed on; only the shown text and the position are.
            IncomeDetailedActivity.selectTab(activity, IncomeDetailedActivity.getListView(activity), showText, position);
        }
    }
