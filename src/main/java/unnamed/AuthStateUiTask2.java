package unnamed;

import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Keeps the real-name state, which the buy button checks, then loads the plan.
 */
public class AuthStateUiTask2 implements Runnable {
	final RegularPlanDetail2 activity;
	final IDAuthStateEntity entity;

	public AuthStateUiTask2(RegularPlanDetail2 activity, IDAuthStateEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		SharedPreferencesUtil.saveAuthEntity(activity, entity);
		RegularPlanDetail2.startPlanDetailRequest(activity);
	}
}
