/*
 * Background task that sends the current user id with the real name and ID number typed into the
 * activity's two input fields for identity authentication. The outcome goes to the activity's
 * handleAuthResult.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.AuthUserParam;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AuthUserTask2 extends BackgroundExecutor.Task
{
	final AuthAndBankActivity activity;
	public AuthUserTask2(AuthAndBankActivity authAndBankActivity, String id,
			int delay, String serial)
	{
		super(id, delay, serial);
		this.activity=authAndBankActivity;
	}

	@Override
	public void execute()
	{
		try
		{
			// Spaces are stripped from both fields before sending, so "11 22" goes out as "1122".
			// The fields are read when the task runs, not when it is created.
			AuthAndBankActivity.handleAuthResult(activity,Wallet
					.getInstance(activity.mContext)
					.authUser(
							new AuthUserParam(SharedPreferencesUtil
									.getUserId(activity.mContext), AuthAndBankActivity.getQuery(activity).id(R.id.et_authandbank_realname).getText().toString()
									.replace(" ", ""), AuthAndBankActivity.getQuery(activity).id(R.id.et_authandbank_id)
									.getText().toString().replace(" ", ""))));
		} catch (WalletException e)
		{
			// On a wallet error the bank dialog is closed first, then the error's result is passed
			// to onUserAuthResult.
			AuthAndBankActivity.getBankDialog(activity).dismiss();
			AuthAndBankActivity.onUserAuthResult(activity, e.getResult());
		}
	}
}
