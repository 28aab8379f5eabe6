/*
 * Keeps the amount field to at most two decimal places. A lone dot is wiped, and text with too
 * many decimals is cut back. Any other accepted text is passed to the activity as the amount.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class AmountTextWatcher3 implements TextWatcher
{

	final AuthAndBankActivity activity;
	public AmountTextWatcher3(AuthAndBankActivity authAndBankActivity)
	{
		this.activity=authAndBankActivity;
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
		// Null or empty text is ignored, so clearing the field leaves the stored amount as it was.
		if (s != null && !TextUtils.isEmpty(s.toString()))
		{
			if (TextUtils.equals(".", s.toString()))
			{
				// Setting the text to empty fires this watcher again, and that pass stops at the
				// empty check above.
				AuthAndBankActivity.getAmountEdit(activity).setText("");
			} else if (s.toString().contains(".")
					&& s.toString().indexOf(".") < s.toString().length() - 3)
			{
				// keep at most two digits after the decimal point
				AuthAndBankActivity.getAmountEdit(activity).setText(
						s.toString().subSequence(0, s.toString().indexOf(".") + 3));
				// Example: "12.345" has its dot at 2, and 2 < 6 - 3 holds, so it becomes "12.34"
				// with the cursor at 5. The setText call re-enters this watcher, and that pass
				// stores "12.34", since 2 < 5 - 3 is false.
				AuthAndBankActivity.getAmountEdit(activity).setSelection(
						s.toString().indexOf(".") + 3);
			} else
			{
				AuthAndBankActivity.setAmount(activity,s.toString());

			}
		}
	}
}
