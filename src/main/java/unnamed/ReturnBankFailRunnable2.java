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

	/**
	 * Clears the submitting flag, then shows the failure message. getResult must be non-null.
	 */
	public void run() {
		MallConfirmOrderActivity.setSubmitting(activity, false);
		activity.fail(getResult.getMsg(activity.mContext));
	}
}
