/*
 * Hides the loading indicator and shows the Result's message through activity.fail, resolving it
 * against the activity's mContext; getResult has to be set.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;

public class ReturnBankFailRunnable2 implements Runnable {
	final MallConfirmOrderActivity activity;
	final Result getResult;
	
	public ReturnBankFailRunnable2(MallConfirmOrderActivity activity, Result getResult) {
		this.activity = activity;
		this.getResult = getResult;
	}

	public void run() {
		MallConfirmOrderActivity.showLoading(activity, false);
		activity.fail(getResult.getMsg(activity.mContext));
	}
}
