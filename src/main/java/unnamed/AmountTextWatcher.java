/*
 * Checks the turn-out cash amount field after each edit. A lone decimal point is cleared. Text
 * with more than two decimal places is cut back to two. Any other non-empty text is stored as the
 * money value and enables the next button, and empty text disables it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;

public class AmountTextWatcher implements TextWatcher {
	final AddTurnoutCash cash;
	
	public AmountTextWatcher(AddTurnoutCash cash) {
		this.cash = cash;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s != null && !TextUtils.isEmpty(s.toString())){
			// A lone point only clears the field; it stores no value and leaves the next button as
			// it was.
			if (TextUtils.equals(".", s.toString())) {
				AddTurnoutCash.getQuery(this.cash).id(R.id.et_add_turnout_cash).text("");
			} else {
				// keep at most two digits after the decimal point
				if (s.toString().contains(".") && s.toString().indexOf(".") < s.toString().length() - 3) {
					// Example: in "12.345" the point is at index 2 and the length is 6, so 2 < 3
					// holds and the text becomes "12.34" with the cursor at 5. The return below
					// skips storing the overlong value.
					CharSequence newCharSequence = s.toString().subSequence(0,s.toString().indexOf(".") + 3);
					AddTurnoutCash.getQuery(this.cash).id(R.id.et_add_turnout_cash).text(newCharSequence);
					AddTurnoutCash.getQuery(this.cash).id(R.id.et_add_turnout_cash).getEditText().setSelection(s.toString().indexOf(".") + 3);
					return;
				}
				AddTurnoutCash.setMoney(this.cash, s.toString());
				AddTurnoutCash.getQuery(this.cash).id(R.id.btn_add_turnout_next).enabled(true);
			}
		}
		else{
			AddTurnoutCash.getQuery(this.cash).id(R.id.btn_add_turnout_next).enabled(false);
		}
	}
}
