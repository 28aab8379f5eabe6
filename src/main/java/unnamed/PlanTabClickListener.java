/*
 * Click handler for one plan cell of HBPlansGridView. When a chose listener is set, it resets the
 * grid's view states for this position and then passes the cell's Plan to tabSwitch; otherwise it
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.entity.Plan;
import com.tormenex.licai.views.HBPlansGridView;

public class PlanTabClickListener implements View.OnClickListener {

	final HBPlansGridView gridView;
	final int position;
	final Plan plan;
	public PlanTabClickListener(HBPlansGridView gridView, int position, Plan plan) {
		this.gridView = gridView;
		this.position = position;
		this.plan = plan;
	}

	@Override
	public void onClick(View v) {
		if(HBPlansGridView.getChoseListener(gridView)!=null){
			gridView.resetViewState(position);
			HBPlansGridView.getChoseListener(gridView).tabSwitch(plan);
		}

	}

}
