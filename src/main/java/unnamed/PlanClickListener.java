/*
 * Opens the home screen that matches a plan's sloan id when its row is tapped: 109 opens
 * CurrentPlanHomeActivity, 108 RegularPlanHomeActivity and 107 UPlanHomeActivity.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.entity.ParentPlanEntity;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;

class PlanClickListener implements View.OnClickListener {
	final PlanAdapter adapter;
	final ParentPlanEntity entity;
	PlanClickListener(PlanAdapter adapter,ParentPlanEntity entity){
		this.adapter = adapter;
		this.entity = entity;
	}
	@Override
	public void onClick(View v) {
		// TextUtils.equals returns false for a null id, so a null or unlisted id does nothing.
		if (TextUtils.equals("109", entity.getSloanId())) {
			// The activity is started through the adapter's fragment, using its activity as the
			// intent context.
			adapter.fragment.startActivity(new Intent(adapter.fragment.getActivity(), CurrentPlanHomeActivity.class));
		} else if (TextUtils.equals("108", entity.getSloanId())) {
			adapter.fragment.startActivity(new Intent(adapter.fragment.getActivity(), RegularPlanHomeActivity.class));
		} else if (TextUtils.equals("107", entity.getSloanId())) {
			adapter.fragment.startActivity(new Intent(adapter.fragment.getActivity(), UPlanHomeActivity.class));
		}
	}

}
