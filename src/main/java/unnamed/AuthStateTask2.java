/*
 * Background task, created by ExecuteRequestRunnable, that asks the wallet for the current user's
 * auth state and hands the answer to the activity.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

class AuthStateTask2 extends BackgroundExecutor.Task
{
	/**
	 * The activity is reached through the runnable that scheduled this task.
	 */
	final ExecuteRequestRunnable outer;

	AuthStateTask2(ExecuteRequestRunnable runnable, String id, int delay,
			String serial)
	{
		super(id, delay, serial);
		this.outer=runnable;
	}

	@Override
	public void execute()
	{
		try
		{
			AuthAndBankActivity.onAuthStateResult(outer.activity,Wallet
					.getInstance(outer.activity.mContext)
					.getAuthState(
							new ApplyCashParam(SharedPreferencesUtil
									.getUserId(outer.activity.mContext))));
		} catch (WalletException e)
		{
			// On a wallet error no auth state is reported; the activity's finishWithResult is
			// called instead.
			AuthAndBankActivity.finishWithResult(outer.activity);
		}
	}
}
