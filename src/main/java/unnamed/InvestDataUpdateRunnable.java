/*
 * Applies an investment list result to an InvestmentFragment. It always ends the pull-to-refresh
 * state, shows the banner when the result has a non-empty banner URL, and replaces the plan list
 * and adapter contents when the result has at least one plan.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.entity.QueryParentPlanResult;
import com.tormenex.licai.ui.web.InvestmentFragment;

public class InvestDataUpdateRunnable implements Runnable {
	final InvestmentFragment fragment;
	final QueryParentPlanResult result;
	public InvestDataUpdateRunnable(InvestmentFragment fragment,QueryParentPlanResult result){
		this.fragment = fragment;
		this.result = result;
	}
	@Override
	public void run() {
		InvestmentFragment.getRefreshListView(fragment).onRefreshComplete();
		// A null result or an empty banner URL leaves the banner as it was.
		if (result != null && !TextUtils.isEmpty(result.getInvestBanner())) {
			InvestmentFragment.showBanner(fragment);
			InvestmentFragment.getBannerView(fragment).setUrl(result.getInvestBanner());
		}
		
		// A null result or a missing or empty plan list keeps the old items on screen instead of
		// clearing them.
		if (result != null && result.getData() != null
				&& result.getData().size() > 0) {
			InvestmentFragment.getPlanList(fragment).clear();
			InvestmentFragment.getPlanAdapter(fragment).clear();
			
			InvestmentFragment.addPlans(fragment,result.getData());
			InvestmentFragment.getPlanAdapter(fragment).addAll(InvestmentFragment.getPlanList(fragment));
			InvestmentFragment.getPlanAdapter(fragment).notifyDataSetChanged();
		}
	}
}
