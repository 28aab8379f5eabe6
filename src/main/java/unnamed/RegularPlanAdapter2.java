/*
 * QuickAdapter that binds one RegularPlan to each list row. convert delegates to bindPlan, which
 * sets the rate-bonus label, the name, the annual rate, the minimum amount, the remaining term and
 * the financing button. It then attaches a RegularPlanClickListener bound to that row's plan. The
 * owning fragment supplies the string resources and is reached later by the listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.ui.RegularPlanFragment;

public class RegularPlanAdapter2 extends QuickAdapter<RegularPlan> {
    final RegularPlanFragment fragment;

    public RegularPlanAdapter2(RegularPlanFragment fragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = fragment;
    }

    @Override protected void convert(BaseAdapterHelper helper, RegularPlan item) {
        this.bindPlan(helper, (RegularPlan) item);
    }

    protected void bindPlan(BaseAdapterHelper helper, RegularPlan plan) {
        // The bonus label is hidden when the adjust rate is empty or not above zero. INVISIBLE
        // keeps its space, so rows stay aligned. A rate of "0.5" shows "+0.5%".
        if (TextUtils.isEmpty(plan.getAdjustRate()) || !(Float.valueOf(plan.getAdjustRate()) > 0)) {
            // 加息为空或者没有加息时隐藏加息标签
            helper.getView(R.id.label_adjust_rate).setVisibility(View.INVISIBLE);
        } else {
            helper.setVisible(R.id.label_adjust_rate, true);
            helper.setText(R.id.tv_adjust_rate, "+" + plan.getAdjustRate() + "%");
        }

        helper.setText(R.id.project_item_nominal, plan.getProductName());
        helper.setText(R.id.project_period_rate_tv, plan.getAnnualRate());
        helper.setText(R.id.project_item_limit, String.format(fragment.getString(R.string.regular_plan_earliest_financing), plan.getInvestMinAmount()));
        // Remaining days take priority; when they are empty or "0", the row shows the remaining
        // periods instead.
        if (TextUtils.isEmpty(plan.getRemanDays()) || TextUtils.equals("0", plan.getRemanDays())) {
            helper.setText(R.id.term_tv, fragment.getString(R.string.term_tv) + String.format(fragment.getString(R.string.regular_plan_period_left), plan.getRemanPeriods()));
        } else {
            helper.setText(R.id.term_tv, fragment.getString(R.string.term_tv) + String.format(fragment.getString(R.string.regular_plan_day_left), plan.getRemanDays()));
        }

        // A plan below 100 percent financed keeps the button enabled, so "99.5" stays open. At 100
        // or more, the button shows the finished text and is disabled.
        if (Double.valueOf(plan.getFinishedRatio()) < Double.valueOf(100)) {
            helper.setText(R.id.financing_btn, fragment.getString(R.string.regular_plan_financing_btn));
            helper.getView(R.id.financing_btn).setEnabled(true);
        } else {
            helper.setText(R.id.financing_btn, fragment.getString(R.string.regular_plan_finished));
            helper.getView(R.id.financing_btn).setEnabled(false);
        }

        // A new listener is made on each bind, so a recycled row view always opens the plan it
        // currently shows.
        helper.setOnClickListener(R.id.financing_btn, new RegularPlanClickListener(this, plan));
    }
}
