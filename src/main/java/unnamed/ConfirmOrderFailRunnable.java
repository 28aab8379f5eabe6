package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;

public class ConfirmOrderFailRunnable implements Runnable {
	final MallConfirmOrderActivity activity;
	final Result submitResult;
	
	public ConfirmOrderFailRunnable(MallConfirmOrderActivity activity, Result submitResult) {
		this.activity = activity;
		this.submitResult = submitResult;
	}
	
	public void run() {
		
		// The loading dialog is always closed. With a null submitResult, no message is shown.
		MallConfirmOrderActivity.showLoading(activity, false);
		
		if (submitResult != null) {
			activity.fail(submitResult.getMsg(activity));
		}
	}
}
