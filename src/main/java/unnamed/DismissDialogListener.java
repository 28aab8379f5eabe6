/*
 * Click listener that closes the activity's side panel, but only when the panel exists and is
 * showing.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class DismissDialogListener implements View.OnClickListener
{
	final AuthAndBankActivity activity;

	public DismissDialogListener(AuthAndBankActivity authAndBankActivity)
	{
		this.activity=authAndBankActivity;
	}
	@Override
	public void onClick(View v)
	{
		// A null or hidden panel makes the click do nothing.
		if (AuthAndBankActivity.getSideslipView(activity) != null
				&& AuthAndBankActivity.getSideslipView(activity).isShow())
		{
			AuthAndBankActivity.getSideslipView(activity).dismiss();
		}
	}
}
