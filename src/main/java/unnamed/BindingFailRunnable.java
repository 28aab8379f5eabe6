/*
 * Ends a failed mobile binding on the UI. It dismisses the loading dialog, then shows the failure
 * message, resolved against the activity's mContext field.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.BindingMobileActivity;

public class BindingFailRunnable implements Runnable
{
	final BindingMobileActivity activity;
	final Result result;

	public BindingFailRunnable(BindingMobileActivity bindingMobileActivity,
			Result aResult)
	{
		this.activity=bindingMobileActivity;
		this.result=aResult;
	}

	@Override
	public void run()
	{
		BindingMobileActivity.getLoadingDialog(activity).dismiss();
		activity.fail(result.getMsg(activity.mContext));
	}
}
