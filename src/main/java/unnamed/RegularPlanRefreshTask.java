/*
 * Runnable that applies a loaded plan entity to RegularPlanFragment. It ends the investment
 * refresh, stores the plan list, fills the three money totals, refills the adapter when the list
 * has entries and scrolls back to the top.
 */
package unnamed;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.RegularFragmentEntity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.RegularPlanFragment;
import com.tormenex.licai.utils.FormatUtil;

public class RegularPlanRefreshTask implements Runnable {

    final RegularPlanFragment fragment;
    final RegularFragmentEntity entity;

    public RegularPlanRefreshTask(RegularPlanFragment fragment, RegularFragmentEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override public void run() {
        ((MainActivity) this.fragment.getActivity()).InvestmentFragmentCompleteRefresh();
        // The list is stored first because the check below reads it back through getPlans.
        RegularPlanFragment.setPlans(this.fragment, this.entity.getList());
        RegularPlanFragment.getQuery(this.fragment).id(R.id.regular_investment_assets).text(
                FormatUtil.getFormateMoney(this.entity.getInvestmentAssets())).id(
                R.id.regular_expect_amount).text(FormatUtil.getFormateMoney(this.entity.getExpectAmount())).id(
                R.id.regular_term_income_amount).text(FormatUtil.getFormateMoney(this.entity.getTermIncomeAmount()));
        // A null or empty list leaves the adapter showing its previous rows.
        if (RegularPlanFragment.getPlans(this.fragment) != null && RegularPlanFragment.getPlans(this.fragment).size() > 0) {
            // Clearing before addAll stops the rows from being duplicated on each refresh.
            RegularPlanFragment.getAdapter(this.fragment).clear();
            RegularPlanFragment.getAdapter(this.fragment).addAll(RegularPlanFragment.getPlans(this.fragment));
            RegularPlanFragment.getAdapter(this.fragment).notifyDataSetChanged();
        }
        // Scrolls to the top after the totals and rows are set, so the refreshed header is in
        // view.
        RegularPlanFragment.getScrollView(this.fragment).smoothScrollTo(0, 0);
    }
}
