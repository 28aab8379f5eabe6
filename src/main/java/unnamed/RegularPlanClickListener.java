/*
 * Click listener for a plan's financing button. When the user is not logged in, it redirects to
 * login. Otherwise it opens RegularPlanDetail2 with the plan's fields as Intent extras. It reaches
 * the fragment through the adapter's package-visible field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.ui.RegularPlanFragment;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

class RegularPlanClickListener implements View.OnClickListener {
    final RegularPlan plan;
    final RegularPlanAdapter2 adapter;

    RegularPlanClickListener(RegularPlanAdapter2 adapter, RegularPlan plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        if (!RegularPlanFragment.checkLoggedIn(this.adapter.fragment)) {
            RegularPlanFragment.redirectToLogin(this.adapter.fragment);
        } else {
            // 检测是否登录，若登录了，跳转到“定期理财详情”页面
            Intent intent1 = new Intent(this.adapter.fragment.getActivity(), RegularPlanDetail2.class);
            // The extras use full key strings, and the detail screen must read these exact keys.
            intent1.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_NAME", this.plan.getProductName());
            intent1.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_ID", this.plan.getPlanId());
            intent1.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_RATE", this.plan.getAnnualRate());
            // The SCATTERED_RATE key carries the plan's scattered loan id.
            intent1.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_SCATTERED_RATE", this.plan.getScatteredLoanId());
            intent1.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_LOAN_ID", this.plan.getLoanId());
            // The TIME_LIMIT key carries the remaining periods, not the remaining days.
            intent1.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_TIME_LIMIT", this.plan.getRemanPeriods());
            this.adapter.fragment.startActivity(intent1);
        }
    }
}
