/*
 * Completes a successful identity check on the UI: closes the bank dialog, shows a success
 * message, stores the auth entity and moves the step display to 2.
 */
package unnamed;

import android.app.Activity;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AuthSuccessRunnable implements Runnable
{
	final AuthAndBankActivity activity;
	final IDAuthStateEntity entity;
	public AuthSuccessRunnable(AuthAndBankActivity bankActivity,IDAuthStateEntity result)
	{
		this.activity=bankActivity;
		this.entity=result;
	}

	@Override
	public void run()
	{
		AuthAndBankActivity.getBankDialog(activity).dismiss();
		activity.success(R.string.authenticationing);
		SharedPreferencesUtil.saveAuthEntity(activity.mContext, entity);
		AuthAndBankActivity.updateStepState(activity, 2);
		// Marks the activity's result as OK, so the screen that started it receives RESULT_OK when
		// it closes.
		activity.setResult(Activity.RESULT_OK);
	}
}
