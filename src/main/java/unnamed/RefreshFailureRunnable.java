package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;

/**
 * Failure path on the details screen: closes the loading dialog and refetches goods details.
 */
public class RefreshFailureRunnable implements Runnable {
	final MallGoodsDetailsActivity activity;
    final Result result;
	public RefreshFailureRunnable(MallGoodsDetailsActivity activity,
			Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		MallGoodsDetailsActivity.getProgressDialog(activity).dismiss();
		MallGoodsDetailsActivity.getDetailsFragment(activity).fetchGoodsDetails();
		// A null result still refreshes; it only skips the error message.
		if (result != null) {
			activity.fail(result.getMsg(activity));
		}
	}
}
