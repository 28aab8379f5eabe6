package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;

/**
 * The order changed: the loading dialog closes, the message shows and the order is loaded again.
 */
public class DelayReceiptUiTask implements Runnable {
	final MallSeeOrderDetailsActivity activity;
	final Result result;

	public DelayReceiptUiTask(MallSeeOrderDetailsActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		MallSeeOrderDetailsActivity.getLoadingDialog(activity).dismiss();
		activity.success(result.getMsg(activity));
		MallSeeOrderDetailsActivity.reloadOrderDetail(activity);
	}
}
