/*
 * Task for BackgroundExecutor that fetches the current sign status for userId and reports it to
 * SignActivity. The loaded value goes to onSignStatusLoaded, and a WalletException's Result goes
 * to onSignError instead of propagating.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.SignActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class CurrentSignTask extends BackgroundExecutor.Task {
	final SignActivity activity;
	final String userId;
	public CurrentSignTask(SignActivity activity, String id, int delay, String serial, String userId) {
		// id, delay and serial pass unchanged to BackgroundExecutor.Task, and only userId is kept
		// for the request.
		super(id, delay, serial);
		this.activity = activity;
		this.userId = userId;
	}
	@Override
	public void execute() {
		try {
			SignActivity.onSignStatusLoaded(activity, Wallet.getInstance(activity).UserCurrentSign(new UserParamSet.ApplyCashParam(userId)));
		} catch (WalletException ex) {
			SignActivity.onSignError(activity, ex.getResult());
		}
	}
}
