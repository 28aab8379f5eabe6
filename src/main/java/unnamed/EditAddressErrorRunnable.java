/*
 * Ends a failed address request: the progress dialog is dismissed, then the Result's message is
 * shown through activity.fail, so result has to be set.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallEditReceiptAddressActivity;

public class EditAddressErrorRunnable implements Runnable {
	final MallEditReceiptAddressActivity activity;
	final Result result;
	
	public EditAddressErrorRunnable(MallEditReceiptAddressActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	public void run() {
		MallEditReceiptAddressActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity));
	}
}
