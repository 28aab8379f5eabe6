/*
 * Runnable for a failed request on the binding screen: it dismisses the loading dialog and shows
 * the Result's message, resolved with mContext, through activity.fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.BindingMobileActivity;

public class SendBindCodeFailTask implements Runnable {
	final BindingMobileActivity activity;
	final Result result;

	public SendBindCodeFailTask(BindingMobileActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		BindingMobileActivity.getLoadingDialog(activity).dismiss();
		activity.fail(result.getMsg(activity.mContext));
	}
}
