/*
 * Submits the confirm-buy request for the current order and routes the outcome to the
 * confirm-order activity: the returned value goes to showRefundResult, and a WalletException's
 * Result goes to showCancelResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

//确认购买订单
public class FetchConfirmBuyTask extends BackgroundExecutor.Task {
	final MallConfirmOrderActivity activity;

	public FetchConfirmBuyTask(MallConfirmOrderActivity activity,
			String id, int delay, String serial) {
		super(id, delay, serial);

		this.activity = activity;
	}

	public void execute() {
		// The request reads the pay password, the stored order entity, the finance ID and the
		// consignee ID from the activity when the task runs. The order must already have been
		// stored, as ConfirmOrderDisplayRunnable does, and ConfirmOrderInputRunnable sets the
		// password before reloadOrder. The last argument is the fixed string "LBAndroid".
		try {
			// 获取确认购买商品信息结果
			MallConfirmOrderActivity.showRefundResult(activity, Wallet.getInstance(
					activity.mContext).getMallConfirmBuy(
					new MallOrderParamSet.GetMallConfirmBuyParam(SharedPreferencesUtil
							.getUserId(activity), MallConfirmOrderActivity.getPayPassword(activity),
							MallConfirmOrderActivity.getOrderEntity(activity).getCategoryId(), MallConfirmOrderActivity.getOrderEntity(activity).getBuyQuantity(),
							MallConfirmOrderActivity.getOrderEntity(activity).getInvestAmount(), MallConfirmOrderActivity.getOrderEntity(activity).getTerm(),MallConfirmOrderActivity.getOrderEntity(activity).getAnnualRate(),
							MallConfirmOrderActivity.getOrderEntity(activity).getExpectAmount(), MallConfirmOrderActivity.getOrderEntity(activity).getGoodsPrice(),
							MallConfirmOrderActivity.getFinanceId(activity), MallConfirmOrderActivity.getConsigneeId(activity), "LBAndroid")));
		} catch (WalletException e) {
			MallConfirmOrderActivity.showCancelResult(activity, e.getResult());
		}
	}
}
