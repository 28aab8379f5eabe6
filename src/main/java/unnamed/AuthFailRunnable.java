/*
 * Shows a failed result's message on the activity, resolving the message with the activity itself
 * as the context, and does nothing else.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class AuthFailRunnable implements Runnable
{
	final AuthAndBankActivity activity;
	final Result result;
	public AuthFailRunnable(AuthAndBankActivity bankActivity,
			Result result)
	{
		this.activity=bankActivity;
		this.result=result;
	}

	@Override
	public void run()
	{
		activity.fail(result.getMsg(activity));
	}
}
