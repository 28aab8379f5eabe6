/*
 * Click handler for the investor-count view in a plan row; it opens LoanPeopleListActivity with
 * the row plan's scattered loan id as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.ui.account.LoanPeopleListActivity;

class LoanPeopleClickListener implements View.OnClickListener {

    final RegularPlanAdapter adapter;
    final BaseAdapterHelper helper;

    LoanPeopleClickListener(RegularPlanAdapter regularPlanAdapter, BaseAdapterHelper adapterHelper) {
        adapter = regularPlanAdapter;
        helper = adapterHelper;
    }

    @Override
    public void onClick(View v) {
        // The plan is looked up through the adapter by the helper's position when the click
        // happens, not captured when the row was bound.
        adapter.activity.startActivity(
                new Intent(adapter.activity, LoanPeopleListActivity.class).putExtra(
                        "com.tormenex.licai.ui.account.LoanPeopleListActivity.EXTRA_SCATERED_ID",
                        ((RegularPlan) adapter.getItem(helper.getPosition()))
                                .getScatteredLoanId()));
    }

}
