/*
 * Background task that fetches the order detail for the activity's current asset and passes it to
 * handleOrderDetail; a WalletException's result goes to handleResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.order.OrderSet.GetOrderDetailParam;
import com.tormenex.licai.ui.account.LoanDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class LoanDetailOrderRequestTask extends BackgroundExecutor.Task {
	final LoanDetailActivity activity;

	public LoanDetailOrderRequestTask(LoanDetailActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The order id and the coupon rate rises both come from the same asset object, read
			// when the task runs.
			LoanDetailActivity.handleOrderDetail(activity, Wallet.getInstance(activity).getOrderDetail(
					new GetOrderDetailParam(activity.getmOtherAssest().getOrderId(), activity.getmOtherAssest().getCouponsRateRises())));
		} catch (WalletException e) {
			LoanDetailActivity.handleResult(activity, e.getResult());
		}
	}
}
