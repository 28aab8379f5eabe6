/*
 * Background task that sends a name and ID-number authentication for the stored user and passes
 * the wallet reply to AuthActivity.handleAuthResult. On a WalletException it closes the progress
 * dialog and passes the error result to onAuthFailed instead.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.AuthUserParam;
import com.tormenex.licai.ui.account.AuthActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AuthUserTask extends Task {
	final AuthActivity activity;

	public AuthUserTask(AuthActivity authActivity, String id, int delay, String serial) {
		super(id, delay, serial);
		activity = authActivity;
	}

	@Override
	public void execute() {

		try {
			// Spaces are removed from both typed fields before sending, so "12 34" goes out as
			// "1234"; the user id comes from shared preferences.
			AuthActivity.handleAuthResult(
					activity,
					Wallet.getInstance(activity.mContext).authUser(
							new AuthUserParam(SharedPreferencesUtil.getUserId(activity.mContext),
									AuthActivity.getQuery(activity).id(R.id.et_auth_name).getText().toString()
											.replace(" ", ""), AuthActivity.getQuery(activity).id(R.id.et_auth_id)
											.getText().toString().replace(" ", ""))));

		} catch (WalletException e) {
			AuthActivity.getProgressDialog(activity).dismiss();
			AuthActivity.onAuthFailed(activity, e.getResult());
		}
	}
}
