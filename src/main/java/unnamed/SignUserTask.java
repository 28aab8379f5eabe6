package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.SignActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class SignUserTask extends BackgroundExecutor.Task {
	final SignActivity activity;
	final String userId;
	public SignUserTask(SignActivity activity, String id, int delay, String serial, String userId) {
		super(id, delay, serial);
		this.activity = activity;
		this.userId = userId;
	}
	@Override
	public void execute() {
		try {
			// This runs off the UI thread. The sign result goes to onSignDone, and a
			// WalletException's result goes to onSignStatusFailed instead of propagating.
			SignActivity.onSignDone(activity, Wallet.getInstance(activity).UserSign(new UserParamSet.UserSignParam(userId, "10")));
		} catch (WalletException ex) {
			SignActivity.onSignStatusFailed(activity, ex.getResult());
		}
	}
}
