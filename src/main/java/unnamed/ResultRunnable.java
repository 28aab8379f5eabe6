/*
 * Runnable that reports a failed Result on the target list activity, passing the activity as
 * context to get the message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.target.TargetListActivity;

public class ResultRunnable implements Runnable {

	final TargetListActivity activity;
	final Result result;
	
	public ResultRunnable(TargetListActivity activity, Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.fail(result.getMsg(activity));
	}

}
