/*
 * Background task that fetches the chat profile for the stored mobile number and hands it to
 * showMeiqiaEntity; on a WalletException the result goes to showSubmitResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Fetches the chat profile of the stored mobile number in the background.
 */
public class MeiqiaSessionRequest extends BackgroundExecutor.Task {
	final FinanceDetailActivity activity;

	public MeiqiaSessionRequest(FinanceDetailActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The activity is the context both for the Wallet instance and for reading the mobile
			// from shared preferences.
			FinanceDetailActivity.showMeiqiaEntity(activity, Wallet.getInstance(activity)
					.getMeiqia(new getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
		} catch (WalletException e) {
			FinanceDetailActivity.showSubmitResult(activity, e.getResult());
		}
	}
}
