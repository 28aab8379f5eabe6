/*
 * Mirrors the invite screen's phone field into the activity: after every edit the full text goes
 * to setPhoneNumber, while the before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.MyInviteCodeActivity;

public class PhoneTextWatcher implements TextWatcher
{
	final MyInviteCodeActivity activity;
	public PhoneTextWatcher(MyInviteCodeActivity myInviteCodeActivity)
	{
		this.activity=myInviteCodeActivity;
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
		MyInviteCodeActivity.setPhoneNumber(activity, s.toString());
	}
}
