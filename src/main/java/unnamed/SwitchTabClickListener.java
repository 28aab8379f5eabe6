/*
 * Click handler for one tab of HBSwitchTabView that acts only when a switch listener is set and
 * this tab is not already selected. It stores the new index, clears the old selection, selects
 * this tab's plan-name view and passes its Plan to the listener.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.Plan;
import com.tormenex.licai.views.HBSwitchTabView;

public class SwitchTabClickListener implements View.OnClickListener {

	final HBSwitchTabView tabView;
	final int position;
	final Plan plan;

	public SwitchTabClickListener(HBSwitchTabView tabView, int position, Plan plan) {
		this.tabView = tabView;
		this.position = position;
		this.plan = plan;
	}

	@Override
	public void onClick(View v) {
		if (HBSwitchTabView.getTabSwitchListener(tabView) != null && HBSwitchTabView.getSelectedIndex(tabView) != position) {
			HBSwitchTabView.setSelectedIndex(tabView,position);
			HBSwitchTabView.clearSelection(tabView);
			v.findViewById(R.id.tv_plan_name).setSelected(true);
			HBSwitchTabView.getTabSwitchListener(tabView).tabSwitch(plan);
		}
	}

}
