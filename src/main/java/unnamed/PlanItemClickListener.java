/*
 * Click handler for a plan row's buy button. For a plan not yet fully sold it requires login, then
 * opens RegularPlanDetail2 with the plan's fields as extras and waits for its result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

class PlanItemClickListener implements View.OnClickListener {

    final RegularPlanAdapter adapter;
    final RegularPlan item;

    PlanItemClickListener(RegularPlanAdapter regularPlanAdapter, RegularPlan plan) {
        adapter = regularPlanAdapter;
        item = plan;
    }

    @Override
    public void onClick(View v) {
        // Only plans that are not sold out can be opened
        if (Double.valueOf(item.getFinishedRatio()) < 100) {
            // A logged-out user is sent to login and the detail screen does not open; the user
            // must tap again after logging in.
            if (!adapter.activity.isLoggedIn()) {
                adapter.activity.login();
                return;
            }
            Intent intent = new Intent(adapter.activity, RegularPlanDetail2.class);
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_NAME", item.getProductName());
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_ID", item.getPlanId());
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_RATE", item.getAnnualRate());
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_SCATTERED_RATE", item.getScatteredLoanId());
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_LOAN_ID", item.getLoanId());
            // The time-limit extra carries getRemanPeriods, the same value the list row shows as
            // the remaining term.
            intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_TIME_LIMIT", item.getRemanPeriods());
            // The list activity receives the detail screen's result under request code 13.
            adapter.activity.startActivityForResult(intent, 13);
        }
    }

}
