/*
 * Fetches the getMeiqia answer for the mobile number saved in shared preferences and passes it to
 * the detail screen's postMeiqia; a WalletException hands its result to postMeiqiaResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class UserMobileTask extends BackgroundExecutor.Task {
	final RegularPlanDetail2 activity;

	public UserMobileTask(RegularPlanDetail2 activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The mobile number is read when execute runs, not when the task is built.
			RegularPlanDetail2.postMeiqia(activity, Wallet.getInstance(activity).getMeiqia(
					new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
		} catch (WalletException e) {
			RegularPlanDetail2.postMeiqiaResult(activity, e.getResult());
		}
	}
}
