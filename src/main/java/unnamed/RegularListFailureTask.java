/*
 * Runnable that shows the failure message from a Result on the regular list activity, using the
 * activity as the context to resolve the text.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.target.RegularListActivity;

public class RegularListFailureTask implements Runnable{

	final RegularListActivity activity;
	final Result result;
	
	public RegularListFailureTask(RegularListActivity activity, Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.fail(result.getMsg(activity));
	}

}
