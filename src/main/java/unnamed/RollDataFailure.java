/*
 * Closes the roll-out activity's progress dialog, then passes the result's message, resolved
 * against the activity's mContext, to its fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;

public class RollDataFailure implements Runnable {
	final RollOutActivity activity;
	final Result result;
	
	public RollDataFailure(RollOutActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		RollOutActivity.getProgressDialog(this.activity).dismiss();
		this.activity.fail(this.result.getMsg(this.activity.mContext));
	}
}
