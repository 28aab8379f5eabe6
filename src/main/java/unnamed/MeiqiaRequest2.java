/*
 * Same profile fetch for the personal screen: the stored mobile number is sent, the answer goes to
 * onMeiqiaResult and a WalletException's result to onMeiqiaError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.mall.activity.PersonalActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaRequest2 extends BackgroundExecutor.Task {
	final PersonalActivity activity;

	public MeiqiaRequest2(PersonalActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// Both callbacks are static on PersonalActivity and take the activity first.
			PersonalActivity.onMeiqiaResult(activity, Wallet.getInstance(activity).getMeiqia(
					new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
		} catch (WalletException e) {
			PersonalActivity.onMeiqiaError(activity, e.getResult());
		}
	}
}
