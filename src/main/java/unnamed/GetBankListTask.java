/*
 * Background task that fetches the bank list from the wallet, using a parameter built from null,
 * and hands the result to onBankListResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.GetBankListParam;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class GetBankListTask extends Task
{
	final AuthAndBankActivity activity;

	public GetBankListTask(AuthAndBankActivity bankActivity, String id, int delay, String serial)
	{
		super(id, delay, serial);
		activity=bankActivity;
	}

	@Override
	public void execute()
	{
		try
		{
			AuthAndBankActivity.onBankListResult(activity,Wallet.getInstance(activity.mContext).GetBankList(
					new GetBankListParam(null)));
		} catch (WalletException e)
		{
			// A failed fetch is reported through the activity's onBindResult with the error's
			// result.
			AuthAndBankActivity.onBindResult(activity, e.getResult());
		}
	}
}
