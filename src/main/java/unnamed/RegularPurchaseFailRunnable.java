/*
 * Reports a failed request on the regular-purchase screen, passing the message the Result yields
 * for the activity's context to its fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class RegularPurchaseFailRunnable implements Runnable{

	final  RegularPurchaseActivity  activity;
	final  Result  result;
	
	
	public RegularPurchaseFailRunnable(RegularPurchaseActivity activity,
			Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}


	@Override
	public void run() {
		activity.fail(result.getMsg(activity.mContext));
	}

}
