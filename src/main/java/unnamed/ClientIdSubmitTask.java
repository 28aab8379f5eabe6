/*
 * Background task that submits a client id for the user currently set on a LoginActivity, with
 * "android" as the platform value. The server result goes to onClientIdSubmitted, and a
 * WalletException's result goes to onClientIdSubmitFailed instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.SubmitClientIdParam;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class ClientIdSubmitTask extends Task {

    final LoginActivity activity;
    final String clientId;

    public ClientIdSubmitTask(LoginActivity activity, String id, int delay, String serial, String clientId) {
        super(id, delay, serial);
        this.activity = activity;
        this.clientId = clientId;
    }

    @Override
    public void execute() {
		try {
			// The user id is read when the task executes, not when it is built, so the user must
			// be set on the activity before the task runs.
			LoginActivity.onClientIdSubmitted(activity, Wallet.getInstance(activity).SubmitClientId(
					new SubmitClientIdParam(LoginActivity.getUser(activity).getUserId(), clientId,
							"android")));
		} catch (WalletException e) {
			LoginActivity.onClientIdSubmitFailed(activity,e.getResult());
		}
	}
}
