package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallAddReceiptAddressActivity;

/**
 * The address was not saved: the loading dialog closes and the server's message shows.
 */
public class ShowResultTask2 implements Runnable {
	final MallAddReceiptAddressActivity activity;
	final Result result;

	public ShowResultTask2(MallAddReceiptAddressActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	public void run() {
		MallAddReceiptAddressActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity));
	}
}
