/*
 * Closes the address screen's loading dialog and shows the message of the given result through the
 * screen's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;

public class SetDefaultFailureRunnable implements Runnable {
	final MallManageReceiptAddressActivity activity;
    final Result result;
	public SetDefaultFailureRunnable(MallManageReceiptAddressActivity activity,
			Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		MallManageReceiptAddressActivity.getLoadingDialog(activity).dismiss();
		// result is read without a null check, so callers must pass a non-null Result.
		activity.fail(result.getMsg(activity));
	}
}
