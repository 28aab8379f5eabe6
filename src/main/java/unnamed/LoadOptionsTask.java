/*
 * Background task that fetches the user's option settings, keyed by the stored user id, and passes
 * the reply to AcountActivity.onOptionsLoaded. A WalletException's result goes to onOptionsFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.account.AcountActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class LoadOptionsTask extends Task {
	final AcountActivity activity;

	public LoadOptionsTask(AcountActivity acountActivity, String id, int delay, String serial) {
		super(id, delay, serial);
		activity = acountActivity;
	}

	@Override
	public void execute() {
		try {
			// ApplyCashParam is reused here and carries only the user id.
			AcountActivity.onOptionsLoaded(activity,
					Wallet.getInstance(activity.mContext).getOptions(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
		} catch (WalletException e) {
			AcountActivity.onOptionsFailed(activity, e.getResult());
		}
	}
}
