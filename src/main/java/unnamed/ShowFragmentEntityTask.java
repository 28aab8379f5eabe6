/*
 * A Runnable that stores the plan list of a loaded RegularFragmentEntity on
 * RegularPlanHomeActivity and writes three formatted money figures into the header. It then
 * rebuilds the grid adapter from the stored list and scrolls to the top.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.RegularFragmentEntity;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;
import com.tormenex.licai.utils.FormatUtil;

/**
 * Shows the user's regular assets and fills the plan grid; an empty list keeps the old rows.
 */
public class ShowFragmentEntityTask implements Runnable {
	final RegularPlanHomeActivity activity;
	final RegularFragmentEntity entity;

	public ShowFragmentEntityTask(RegularPlanHomeActivity activity, RegularFragmentEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		// The list is stored first so the check below reads it back through getPlans. A null or
		// empty list is stored as well, even though the adapter then keeps its old rows.
		RegularPlanHomeActivity.setPlans(activity, entity.getList());
		RegularPlanHomeActivity.getAQuery(activity).id(R.id.user_info).text(FormatUtil.getFormateMoney(entity.getInvestmentAssets()))
				.id(R.id.yesterday_income).text(FormatUtil.getFormateMoney(entity.getExpectAmount()))
				.id(R.id.total_income).text(FormatUtil.getFormateMoney(entity.getTermIncomeAmount()));
		if (RegularPlanHomeActivity.getPlans(activity) != null && RegularPlanHomeActivity.getPlans(activity).size() > 0) {
			// Clearing before addAll keeps the grid from showing a previous load's rows twice.
			RegularPlanHomeActivity.getAdapter(activity).clear();
			RegularPlanHomeActivity.getAdapter(activity).addAll(RegularPlanHomeActivity.getPlans(activity));
			RegularPlanHomeActivity.getAdapter(activity).notifyDataSetChanged();
		}
		// Scrolls back to the top so the refreshed header is in view.
		RegularPlanHomeActivity.getScrollView(activity).smoothScrollTo(0, 0);
	}
}
