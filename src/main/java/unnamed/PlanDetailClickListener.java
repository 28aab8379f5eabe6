/*
 * Click handler for a plan row's time label that opens the finance detail screen, but only for
 * plans that are on sale. If no user is logged in, it calls login instead of opening the screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;

class PlanDetailClickListener implements View.OnClickListener {

	final TargetPlanAdapter adapter;
	final CurrentPlan plan;
	final BaseAdapterHelper helper;
	
	PlanDetailClickListener(TargetPlanAdapter adapter, CurrentPlan plan, BaseAdapterHelper helper) {
		super();
		this.adapter = adapter;
		this.plan = plan;
		this.helper = helper;
	}

	@Override
	public void onClick(View v) {
		// This is the same on-sale test as in TargetPlanAdapter: the ratio is below 100 and min,
		// hour, day and sec are all exactly "0". For example, ratio "100" or sec "5" makes the
		// click do nothing. A ratio that isn't numeric makes Double.valueOf throw.
		if (Double.valueOf(plan.getFinishedRatio()) < Double.valueOf(100) && TextUtils.equals("0", plan.getMin()) && TextUtils.equals("0", plan.getHour()) && TextUtils.equals("0", plan.getDay()) && TextUtils.equals("0", plan.getSec())) {
			if (!adapter.activity.isLoggedIn()) {
				adapter.activity.login();
			} else {
				// Request code 1 marks this launch when the result comes back. The extra is taken
				// from the adapter position, while the test above uses the plan captured at bind
				// time.
				adapter.activity.startActivityForResult(new Intent(adapter.activity, FinanceDetailActivity.class)
						.putExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_CURRENT_PLAN_ITEM", (CurrentPlan) adapter.getItem(helper.getPosition())), 1);
			}
		}
	}

}
