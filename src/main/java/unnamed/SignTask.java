/*
 * Task for BackgroundExecutor that submits a sign request for userId. The result goes to
 * TaskEverydayActivity.onUserSigned, and a WalletException's Result goes to onUserSignFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class SignTask extends BackgroundExecutor.Task {
	final TaskEverydayActivity activity;
	final String userId;
	public SignTask(TaskEverydayActivity activity, String id, int delay, String serial, String userId) {
		super(id, delay, serial);
		this.activity = activity;
		this.userId = userId;
	}
	@Override
	public void execute() {
		// The second UserSignParam argument is the fixed string "10" on every call from this task.
		try {
			//签到
			TaskEverydayActivity.onUserSigned(activity, Wallet.getInstance(activity).UserSign(new UserParamSet.UserSignParam(userId, "10")));
		} catch (WalletException ex) {
			TaskEverydayActivity.onUserSignFailed(activity, ex.getResult());
		}
	}
}
