/*
 * Runs after a roll-out request returns an error result: it dismisses the progress dialog and
 * shows the result's message through the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;

public class RollOutErrorTask implements Runnable {

	final RollOutActivity activity;
	final Result result;
	
	public RollOutErrorTask(RollOutActivity activity,
			Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
        RollOutActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity));
	}
}
