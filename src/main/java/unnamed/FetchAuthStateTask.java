/*
 * Background task that RequestAuthStateRunnable creates. It queries the stored user's
 * authentication state and sends the reply to AuthActivity.handleAuthResult, the same handler
 * AuthUserTask uses. On a WalletException it calls onAuthStateFailed, which gets no result object.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.account.AuthActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

class FetchAuthStateTask extends Task {
	/**
	 * Used only to reach its activity field.
	 */
	final RequestAuthStateRunnable parent;

	FetchAuthStateTask(RequestAuthStateRunnable requestAuthStateRunnable, String id, int delay, String serial) {
		super(id, delay, serial);
		parent = requestAuthStateRunnable;
	}

	@Override
	public void execute() {
		try {
			AuthActivity.handleAuthResult(parent.activity,
					Wallet.getInstance(parent.activity.mContext).getAuthState(new ApplyCashParam(SharedPreferencesUtil.getUserId(parent.activity.mContext))));

		} catch (WalletException e) {
			AuthActivity.onAuthStateFailed(parent.activity);
		}
	}
}
