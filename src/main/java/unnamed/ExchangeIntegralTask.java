/*
 * Submits a points exchange for the product shown in IntegralDetailsActivity. execute builds an
 * IntegralDetailParam from the product id and the stored user id and mobile, then calls
 * Wallet.exchangeIntegral. The outcome goes to the activity's static hooks.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.integral.IntegralDetailsActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ExchangeIntegralTask extends Task {
	final IntegralDetailsActivity activity;

    public ExchangeIntegralTask(IntegralDetailsActivity integraleDetailsActivity, String id, int delay, String serial) {
        // id, delay and serial go to Task unchanged.
        super(id, delay, serial);
        activity = integraleDetailsActivity;
    }

    @Override
	public void execute() {
		try {
			// A null product makes getId throw a NullPointerException, which the WalletException
			// catch below does not handle. The user id and mobile are read when the task runs.
			Result result = Wallet.getInstance(activity.mContext).exchangeIntegral(new UserParamSet.IntegralDetailParam(IntegralDetailsActivity.getProduct(activity).getId(), SharedPreferencesUtil.getUserId(activity), SharedPreferencesUtil.getUserMobile(activity)));
			// A returned Result goes to onExchangeResult, and a WalletException's Result goes to
			// onExchangeFailed. Which screen follows depends on those hooks.
			IntegralDetailsActivity.onExchangeResult(activity, result);
		} catch (WalletException e) {
			IntegralDetailsActivity.onExchangeFailed(activity, e.getResult());
		}
	}
}
