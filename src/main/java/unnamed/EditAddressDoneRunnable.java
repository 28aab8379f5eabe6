/*
 * Ends an address edit on the UI side: the progress dialog is dismissed first, and only with a
 * non-null Result is the success message shown and the screen finished.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallEditReceiptAddressActivity;

public class EditAddressDoneRunnable implements Runnable {
	final MallEditReceiptAddressActivity activity;
	final Result result;
	
	public EditAddressDoneRunnable(MallEditReceiptAddressActivity activity, Result result) {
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
