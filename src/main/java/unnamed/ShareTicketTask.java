/*
 * Background task that reports a completed share to the wallet API, sending the stored user mobile
 * and user id. The response goes to handleShareResult; a WalletException's result goes to
 * handleCheckResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ShareTicketTask extends BackgroundExecutor.Task{

	final HBWebViewActivity activity;
	
	public ShareTicketTask(HBWebViewActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// Mobile and id are read from shared preferences when execute runs, not when the task
			// is built.
			HBWebViewActivity.handleShareResult(activity, Wallet
					.getInstance(activity).ShareTicketSuccessed(
							new UserParamSet.ShareTicketSuccessedParam("2",
									SharedPreferencesUtil
											.getUserMobile(activity),
									SharedPreferencesUtil
											.getUserId(activity))));
		} catch (WalletException e) {
			HBWebViewActivity.handleCheckResult(activity, e.getResult());
		}
	}

}
