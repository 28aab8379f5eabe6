package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallAddReceiptAddressActivity;

/**
 * The address is saved: the loading dialog closes and the form with it.
 */
public class ShowSaveResultTask implements Runnable {
	final MallAddReceiptAddressActivity activity;
	final Result result;

	public ShowSaveResultTask(MallAddReceiptAddressActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	public void run() {
		MallAddReceiptAddressActivity.getProgressDialog(activity).dismiss();
		activity.success(result.getMsg(activity));
		activity.finish();
	}
}
