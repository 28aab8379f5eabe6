/*
 * Loads the detail of the product shown in IntegralDetailsActivity. execute builds an
 * IntegralDetailParam from the product id and the stored user id and mobile, calls
 * Wallet.getIntegralDetails, and passes the entity to showDetail or a WalletException's Result to
 * onDetailFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.IntegralDetailEntity;
import com.tormenex.licai.ui.account.integral.IntegralDetailsActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class IntegralDetailTask extends Task {
	final IntegralDetailsActivity activity;

    public IntegralDetailTask(IntegralDetailsActivity integraleDetailsActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = integraleDetailsActivity;
    }

    @Override
	public void execute() {
		try {
			// getProduct has to be non-null; otherwise getId throws a NullPointerException, which
			// the WalletException catch does not handle.
			IntegralDetailEntity dd = Wallet.getInstance(activity.mContext).getIntegralDetails(new UserParamSet.IntegralDetailParam(IntegralDetailsActivity.getProduct(activity).getId(), SharedPreferencesUtil.getUserId(activity), SharedPreferencesUtil.getUserMobile(activity)));
			IntegralDetailsActivity.showDetail(activity, dd);
		} catch (WalletException e) {
			IntegralDetailsActivity.onDetailFailed(activity, e.getResult());
		}
	}
}
