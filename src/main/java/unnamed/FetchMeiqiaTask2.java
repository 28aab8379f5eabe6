/*
 * Background task that asks the wallet service for Meiqia data using the user mobile stored in
 * shared preferences. It routes the response, or the WalletException's result, to KCodeActivity's
 * static handlers.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FetchMeiqiaTask2 extends Task {

	final KCodeActivity activity;

	public FetchMeiqiaTask2(KCodeActivity activity, String id, int delay,
			String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The mobile is read when the task executes, not when it is built.
			KCodeActivity.handleMeiqiaResult(
					activity,
					Wallet.getInstance(activity).getMeiqia(
							new getMeiqiaParam(SharedPreferencesUtil
									.getUserMobile(activity))));
		} catch (WalletException e) {
			KCodeActivity.handleMeiqiaError(activity, e.getResult());
		}
	}

}
