/*
 * Closes the loading dialog and shows the result's message when there is one. It then cancels
 * pending requests and reloads the address list.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;

public class DeleteSuccessRunnable implements Runnable {
	final MallManageReceiptAddressActivity activity;
	final Result result;

	public DeleteSuccessRunnable(MallManageReceiptAddressActivity activity,
			Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		MallManageReceiptAddressActivity.getLoadingDialog(activity).dismiss();
		if (result != null) {
			activity.success(result.getMsg(activity));
		}
		// cancelRequests runs before requestAddressList, so the reload starts only after pending
		// requests have been dropped.
		MallManageReceiptAddressActivity.cancelRequests(activity);
		MallManageReceiptAddressActivity.requestAddressList(activity);
	}
}
