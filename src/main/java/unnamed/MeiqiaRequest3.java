/*
 * Background task that calls Wallet.getMeiqia with the user mobile saved in shared preferences.
 * The response goes to onMeiqiaResult, and a WalletException's Result goes to onMeiqiaFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaRequest3 extends BackgroundExecutor.Task {
	final CurrentCreditorListActivity activity;

	public MeiqiaRequest3(CurrentCreditorListActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			CurrentCreditorListActivity.onMeiqiaResult(activity, Wallet
					.getInstance(activity).getMeiqia(
							new UserParamSet.getMeiqiaParam(SharedPreferencesUtil
									.getUserMobile(activity))));
		} catch (WalletException e) {
			CurrentCreditorListActivity.onMeiqiaFailed(activity, e.getResult());
		}
	}
}
