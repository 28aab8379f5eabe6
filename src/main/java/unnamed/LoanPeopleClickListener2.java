/*
 * Click handler for a plan row's journey bar that opens LoanPeopleListActivity for that row's
 * loan.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.ui.account.LoanPeopleListActivity;

class LoanPeopleClickListener2 implements View.OnClickListener {

	final TargetPlanAdapter adapter;
	final BaseAdapterHelper helper;
	
	LoanPeopleClickListener2(TargetPlanAdapter adapter, BaseAdapterHelper helper) {
		super();
		this.adapter = adapter;
		this.helper = helper;
	}

	@Override
	public void onClick(View v) {
		// The plan is read from the adapter by the helper's position at click time, not captured
		// at bind time. The loan id travels in the extra keyed by the target activity's full name.
		adapter.activity.startActivity(new Intent(adapter.activity, LoanPeopleListActivity.class)
		.putExtra("com.tormenex.licai.ui.account.LoanPeopleListActivity.EXTRA_SLOANID", ((CurrentPlan) adapter.getItem(helper.getPosition())).getLoanId()));
	}

}
