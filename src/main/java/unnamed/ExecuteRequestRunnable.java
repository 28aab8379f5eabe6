/*
 * Queues an AuthStateTask2 on the activity with an empty id and serial and no delay. It passes
 * itself so the task can reach the activity.
 */
package unnamed;

import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class ExecuteRequestRunnable implements Runnable
{
	final AuthAndBankActivity activity;
	public ExecuteRequestRunnable(AuthAndBankActivity bankActivity)
	{
		this.activity=bankActivity;
	}
	
	
	@Override
	public void run()
	{
		activity.executeRequest(new AuthStateTask2(this, "", 0, ""));
	}

}
