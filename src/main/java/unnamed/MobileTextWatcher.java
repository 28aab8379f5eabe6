/*
 * Calls the activity's updateSubmitEnabled after each change to the watched text; the before and
 * during callbacks are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.BindingMobileActivity;

public class MobileTextWatcher implements TextWatcher
{
	final BindingMobileActivity activity;
	public MobileTextWatcher(BindingMobileActivity bindingMobileActivity)
	{
		this.activity=bindingMobileActivity;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Runs after every edit, deletions included, so the check sees the text as it now stands.
		BindingMobileActivity.updateSubmitEnabled(activity);
	}
}
