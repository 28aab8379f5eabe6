/*
 * Tidies the invest amount typed on the plan detail screen and stores it once it is well formed.
 * Empty input clears the stored amount; a lone "." or "0" empties the field, a leading zero or
 * point is stripped, and more than two decimals are cut back with the caret moved to the end. Only
 * input passing every check enables the returnArea view and becomes the invest amount.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public class UEnjoyAmountWatcher implements TextWatcher{

	final  UEnjoyPlanDetail detail;
	
	public UEnjoyAmountWatcher(UEnjoyPlanDetail detail) {
		super();
		this.detail = detail;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
			if (null == s || TextUtils.isEmpty(s.toString())) {
				UEnjoyPlanDetail.setInvestAmount(detail, null);
			} else if (TextUtils.equals(".", s.toString())) {
				UEnjoyPlanDetail.getQuery(detail).id(R.id.invest_money_input).text("");
			} else if (TextUtils.equals("0", s.toString())) {
				UEnjoyPlanDetail.getQuery(detail).id(R.id.invest_money_input).text("");
			} else if (s.toString().indexOf("0") == 0) {
				UEnjoyPlanDetail.getQuery(detail).id(R.id.invest_money_input).text(
						s.toString().subSequence(1, s.toString().length()));
			} else if (s.toString().indexOf(".") == 0) {
				UEnjoyPlanDetail.getQuery(detail).id(R.id.invest_money_input).text(
						s.toString().subSequence(1, s.toString().length()));
			} else if (s.toString().contains(".")
					&& s.toString().indexOf(".") < s.toString().length() - 3 ) {
				// For "8.125" the point sits at 1 and 1 < 5 - 3, so the field becomes "8.12" with
				// the caret at 4.
				UEnjoyPlanDetail.getQuery(detail).id(R.id.invest_money_input).text(
						s.toString().subSequence(0, s.toString().indexOf(".") + 3));
				UEnjoyPlanDetail.getQuery(detail)
						.id(R.id.invest_money_input)
						.getEditText()
						.setSelection(s.toString().indexOf(".") + 3);
			}else {
				UEnjoyPlanDetail.getQuery(detail).id(R.id.returnArea).enabled(true);
				UEnjoyPlanDetail.setInvestAmount(detail, s.toString());
			}
	}

}
