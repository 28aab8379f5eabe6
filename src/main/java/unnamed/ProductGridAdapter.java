/*
 * Binds each RegularPlan into a grid cell, formatting the minimum amount and the remaining term
 * through the activity's string resources.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;

/**
 * One cell per regular plan: name, annual rate, minimum amount and the time left.
 */
public class ProductGridAdapter extends QuickAdapter<RegularPlan> {
	final RegularPlanHomeActivity activity;

	public ProductGridAdapter(RegularPlanHomeActivity activity, Context context, int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, RegularPlan plan) {
		helper.setText(R.id.project_item_nominal, plan.getProductName());
		helper.setText(R.id.project_period_rate_tv, plan.getAnnualRate());
		// The earliest financing string is a format pattern that is filled with the minimum invest
		// amount.
		helper.setText(R.id.project_item_limit, String.format(activity.getString(R.string.regular_plan_earliest_financing), plan.getInvestMinAmount()));
		// Days left take priority when present. An empty or "0" day count falls back to periods
		// left, so a plan with remanDays "0" and remanPeriods "3" shows the period string filled
		// with 3.
		if (TextUtils.isEmpty(plan.getRemanDays()) || TextUtils.equals("0", plan.getRemanDays())) {
			helper.setText(R.id.term_tv, String.format(activity.getString(R.string.regular_plan_period_left), plan.getRemanPeriods()));
		} else {
			helper.setText(R.id.term_tv, String.format(activity.getString(R.string.regular_plan_day_left), plan.getRemanDays()));
		}
	}
}
