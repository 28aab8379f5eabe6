/*
 * Background task that requests payment request content for the current user, the activity's
 * amount and its entered text. The content is handed to onLianLianResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getReqContentForLianlianParam;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class LianLianContentTask extends BackgroundExecutor.Task
{
	final AuthAndBankActivity activity;
	public LianLianContentTask(AuthAndBankActivity bankActivity, String id,
			int delay, String serial)
	{
		super(id, delay, serial);
		this.activity=bankActivity;
	}

	@Override
	public void execute()
	{
		try
		{
			// The amount and the input text are read from the activity when the task runs, not
			// when it is created.
			AuthAndBankActivity.onLianLianResult(activity,Wallet
					.getInstance(activity.mContext)
					.getReqContentForLianlian(
							new getReqContentForLianlianParam(SharedPreferencesUtil
									.getUserId(activity.mContext), AuthAndBankActivity.getAmount(activity), AuthAndBankActivity.getInputText(activity))));
		} catch (WalletException e)
		{
			// A wallet error is passed to onSendCodeResult with the error's result.
			AuthAndBankActivity.onSendCodeResult(activity, e.getResult());
		}
	}
}
