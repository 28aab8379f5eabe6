/*
 * Dismisses the edit screen's progress dialog and reports the Result's message through
 * activity.fail; result is read without a null check, so it has to be set.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallEditReceiptAddressActivity;

public class EditAddressFailRunnable implements Runnable {
	final MallEditReceiptAddressActivity activity;
	final Result result;
	
	public EditAddressFailRunnable(MallEditReceiptAddressActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}
	
	@Override
	public void run() {
		MallEditReceiptAddressActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity));
	}
}
