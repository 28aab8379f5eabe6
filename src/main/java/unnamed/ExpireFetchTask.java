/*
 * Loads the user's expiring-points data. execute builds an IntegralExprieParam from the stored
 * user id and mobile and calls Wallet.getIntegralExpire. The entity goes to onExpireLoaded; a
 * WalletException's Result goes to onExpireFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.IntegralExprieParam;
import com.tormenex.licai.entity.IntegralExprirelEntity;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ExpireFetchTask extends Task {
	final IntegralExpireActivity activity;

    public ExpireFetchTask(IntegralExpireActivity integralExpireActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = integralExpireActivity;
    }

    @Override
	public void execute() {
		try {
			// Both values come from SharedPreferencesUtil when execute runs, not when the task is
			// built, so a later login change is picked up.
			IntegralExprirelEntity eny = Wallet.getInstance(activity.mContext).getIntegralExpire(new IntegralExprieParam(SharedPreferencesUtil.getUserId(activity), SharedPreferencesUtil.getUserMobile(activity)));
			IntegralExpireActivity.onExpireLoaded(activity, eny);
		} catch (WalletException e) {
			IntegralExpireActivity.onExpireFailed(activity, e.getResult());
		}
	}
}
