/*
 * Background task that asks the wallet API for the remaining quantity of the chosen goods
 * parameter, sending the goods parameter id and buy quantity. It passes the response to
 * onRemainQuantityResult, or passes the exception's result to onQuantityResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class RemainQuantityTask extends BackgroundExecutor.Task {
	final MallGoodsDetailsActivity activity;

	public RemainQuantityTask(MallGoodsDetailsActivity activity,
			String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// Both values are read from the activity when the task runs, so they reflect any
			// change made after the task was created.
			MallGoodsDetailsActivity.onRemainQuantityResult(activity,
					Wallet.getInstance(activity.mContext)
							.getMallGoodsRemainQuantity(
									new MallOrderParamSet.GetMallGoodsRemainQuantityParam(
											MallGoodsDetailsActivity.getGoodsParamId(activity),
											MallGoodsDetailsActivity.getBuyQuantity(activity))));
		} catch (WalletException we) {
			MallGoodsDetailsActivity.onQuantityResult(activity, we.getResult());
		}
	}

}
