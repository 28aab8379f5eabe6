/*
 * Loads one mall order's detail. execute builds a GetMallOrderDetailParam from the activity's
 * stored order id and asks the Wallet instance for the detail. It hands the answer to
 * onOrderDetailLoaded, or a WalletException's Result to onOrderDetailFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class OrderDetailRequest extends BackgroundExecutor.Task {
	final MallSeeOrderDetailsActivity activity;

	/**
	 * id, delay and serial pass unchanged to BackgroundExecutor.Task.
	 */
	public OrderDetailRequest(MallSeeOrderDetailsActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			MallSeeOrderDetailsActivity.onOrderDetailLoaded(activity, Wallet.getInstance(activity.mContext).getMallOrderDetail(
					new MallOrderParamSet.GetMallOrderDetailParam(MallSeeOrderDetailsActivity.getSpOrderId(activity))));
		} catch (WalletException e) {
			MallSeeOrderDetailsActivity.onOrderDetailFailed(activity, e.getResult());
		}
	}
}
