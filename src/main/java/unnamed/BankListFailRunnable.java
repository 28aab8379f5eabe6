/*
 * After a failed bank list load, closes the progress dialog and shows the failure message,
 * resolved with the activity as the context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class BankListFailRunnable implements Runnable
{
	final AuthAndBankActivity activity;
	final Result result;
	public BankListFailRunnable(AuthAndBankActivity bankActivity,
			Result result)
	{
		this.activity=bankActivity;
		this.result=result;
	}

	@Override
	public void run()
	{
		AuthAndBankActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity));
	}
}
