/*
 * Hides the activity's progress indicator and shows the failure message, resolved with the
 * activity as the context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class ShowFailRunnable2 implements Runnable
{
	final AuthAndBankActivity activity;
	final Result result;
	public ShowFailRunnable2(AuthAndBankActivity bankActivity,Result result)
	{
		this.activity=bankActivity;
		this.result=result;
	}

	@Override
	public void run()
	{
		activity.showProgress(false);
		activity.fail(result.getMsg(activity));
	}
}
