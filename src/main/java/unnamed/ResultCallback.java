package unnamed;

import com.tormenex.licai.ui.finance.RegularPlanDetail2;

/**
 * Held by the plan detail screen; nothing calls it.
 */
public class ResultCallback {
	final RegularPlanDetail2 activity;

	public ResultCallback(RegularPlanDetail2 activity) {
		this.activity = activity;
	}
}
