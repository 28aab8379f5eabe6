/*
 * Background task that requests Meiqia data for the stored mobile number. It passes the reply to
 * AcountActivity.onMeiqiaLoaded, or the error result to onMeiqiaFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.ui.account.AcountActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FetchMeiqiaTask extends Task {
	final AcountActivity activity;

	public FetchMeiqiaTask(AcountActivity acountActivity, String id, int delay, String serial) {
		super(id, delay, serial);
		activity = acountActivity;
	}

	@Override
	public void execute() {
		try {
			// The key here is the mobile number, while LoadOptionsTask and UploadAvatarTask use
			// the user id.
			AcountActivity.onMeiqiaLoaded(activity, Wallet.getInstance(activity).getMeiqia(new getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
		} catch (WalletException e) {
			AcountActivity.onMeiqiaFailed(activity, e.getResult());
		}
	}
}
