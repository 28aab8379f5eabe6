/*
 * Asks the wallet API for the mall delay receipt of the activity's current order and sends the
 * answer to onDelayReceiptLoaded, or the failure's Result to onDelayReceiptFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class DelayReceiptRequest extends BackgroundExecutor.Task {
	final MallSeeOrderDetailsActivity activity;

	public DelayReceiptRequest(MallSeeOrderDetailsActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			MallSeeOrderDetailsActivity.onDelayReceiptLoaded(activity, Wallet.getInstance(activity.mContext).getMallDelayReceipt(
					new MallOrderParamSet.GetMallDelayReceiptParam(MallSeeOrderDetailsActivity.getSpOrderId(activity))));
		} catch (WalletException e) {
			// Only WalletException is caught, so any other error leaves execute uncaught.
			MallSeeOrderDetailsActivity.onDelayReceiptFailed(activity, e.getResult());
		}
	}
}
