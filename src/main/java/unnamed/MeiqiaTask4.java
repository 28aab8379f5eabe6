/*
 * Background task that fetches customer-service data through the wallet API for the mobile number
 * stored in SharedPreferencesUtil. It passes the entity to onMeiqiaEntity, or passes the
 * exception's result to onCallServerResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaTask4 extends BackgroundExecutor.Task {
	final MallGoodsDetailsActivity activity;

	public MeiqiaTask4(MallGoodsDetailsActivity activity, String id,
			int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The mobile number is read when the task runs, not when it is created.
			MallGoodsDetailsActivity.onMeiqiaEntity(activity,
					Wallet.getInstance(activity).getMeiqia(
							new UserParamSet.getMeiqiaParam(SharedPreferencesUtil
									.getUserMobile(activity))));
		} catch (WalletException we) {
			MallGoodsDetailsActivity.onCallServerResult(activity, we.getResult());
		}
	}

}
