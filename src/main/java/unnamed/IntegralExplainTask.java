/*
 * Background task that requests the points explanation from Wallet with a parameterless
 * IntegralExplainParam and routes the outcome to the activity: onExplainLoaded with the entity on
 * success, onDetailFailed with the WalletException's Result on failure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.IntegralExplainlEntity;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class IntegralExplainTask extends BackgroundExecutor.Task {
	final IntegralExpireActivity activity;

	public IntegralExplainTask(IntegralExpireActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {

			// Wallet is obtained from the activity's mContext field rather than from the activity
			// itself.
			IntegralExplainlEntity goodsExchangeResult = Wallet.getInstance(
					activity.mContext).getIntegralExplain(
					new UserParamSet.IntegralExplainParam());
			IntegralExpireActivity.onExplainLoaded(activity,goodsExchangeResult);
		} catch (WalletException goodsExchangeResult) {
			IntegralExpireActivity.onDetailFailed(activity,
					goodsExchangeResult.getResult());
		}
	}
}
