package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

/**
 * Without the real-name state the plan is still loaded; the buy button checks the stored state.
 */
public class AuthErrorUiTask implements Runnable {
	final RegularPlanDetail2 activity;
	final Result result;

	public AuthErrorUiTask(RegularPlanDetail2 activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		RegularPlanDetail2.startPlanDetailRequest(activity);
	}
}
