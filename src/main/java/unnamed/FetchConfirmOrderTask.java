/*
 * Requests the confirm-order details for the chosen goods and passes the response to showOrder, or
 * passes a WalletException's Result to showCloseResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FetchConfirmOrderTask extends BackgroundExecutor.Task {
	final MallConfirmOrderActivity activity;
	
	public FetchConfirmOrderTask(MallConfirmOrderActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		
		this.activity = activity;
	}

public void execute() {
	// The parameters are the activity's buy quantity, goods params ID and finance ID, plus the
	// user ID from SharedPreferencesUtil, all read when execute runs.
	try {
		//获取确认订单信息结果
		MallConfirmOrderActivity.showOrder(activity, Wallet.getInstance(activity.mContext).getMallConfirmOrder(new MallOrderParamSet.GetMallConfirmOrderParam(MallConfirmOrderActivity.getBuyQuantity(activity), MallConfirmOrderActivity.getGoodsParamsId(activity), MallConfirmOrderActivity.getFinanceId(activity), SharedPreferencesUtil.getUserId(activity))));
	} catch (WalletException e) {
		MallConfirmOrderActivity.showCloseResult(activity, e.getResult());
	}
}
}
