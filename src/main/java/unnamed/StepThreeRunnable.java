/*
 * Moves the activity's step display to 3, the same step PayResultHandler sets after a successful
 * payment.
 */
package unnamed;

import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class StepThreeRunnable implements Runnable
{

	final AuthAndBankActivity activity;
	public StepThreeRunnable(AuthAndBankActivity authAndBankActivity)
	{
	this.activity=authAndBankActivity;
	}

	@Override
	public void run()
	{
		AuthAndBankActivity.updateStepState(activity, 3);
	}
}
