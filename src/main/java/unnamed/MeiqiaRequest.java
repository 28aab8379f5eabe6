/*
 * Background task that fetches the chat profile for the mobile number stored in shared preferences
 * and passes it to dispatchMeiqiaEntity; on a WalletException the result goes to dispatchDone.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.finance.RegularPlanHomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaRequest extends BackgroundExecutor.Task {
	final RegularPlanHomeActivity activity;

	public MeiqiaRequest(RegularPlanHomeActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The mobile is read when the task runs, so a login change before then is picked up.
			RegularPlanHomeActivity.dispatchMeiqiaEntity(activity, Wallet.getInstance(activity).getMeiqia(
					new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
		} catch (WalletException e) {
			RegularPlanHomeActivity.dispatchDone(activity, e.getResult());
		}
	}
}
