/*
 * Closes the progress dialog after an address save; when a Result is present its message is shown
 * as success and the screen finishes, otherwise the screen stays open.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallEditReceiptAddressActivity;

public class EditAddressSuccessRunnable implements Runnable {
	final MallEditReceiptAddressActivity activity;
	final Result result;
	
	public EditAddressSuccessRunnable(MallEditReceiptAddressActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	public void run() {
		MallEditReceiptAddressActivity.getProgressDialog(activity).dismiss();
		
		if (result != null)
		{
			activity.success(result.getMsg(activity));
			activity.finish();
		}
	}
}
