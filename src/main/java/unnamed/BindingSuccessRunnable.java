/*
 * Ends a successful mobile binding. It closes the loading dialog, shows a success message, sets
 * the result to OK, opens SuccessedActivity and finishes the binding screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.account.BindingMobileActivity;

public class BindingSuccessRunnable implements Runnable
{
	final BindingMobileActivity activity;
	public BindingSuccessRunnable(BindingMobileActivity bindingMobileActivity)
	{
		this.activity=bindingMobileActivity;
	}

	@Override
	public void run()
	{
		BindingMobileActivity.getLoadingDialog(activity).dismiss();
		activity.success(R.string.bind_mobile_success);
		activity.setResult(Activity.RESULT_OK);
		Intent in = new Intent(activity,
				SuccessedActivity.class);
		// The title extra and the type extra both carry the same modify-phone success string.
		in.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE",
				activity.getString(R.string.modify_phone_successed));
		in.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE",
				activity.getString(R.string.modify_phone_successed));
		activity.startActivity(in);
		// Finishing right after startActivity leaves the success screen in place of the binding
		// screen.
		activity.finish();
	}
}
