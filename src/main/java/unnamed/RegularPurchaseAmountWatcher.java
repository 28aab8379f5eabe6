/*
 * Checks and tidies the purchase amount typed on the regular-purchase screen and previews the
 * interest it would earn. Malformed input, leading zeros and more than two decimals are rewritten
 * in the field rather than stored, so only the final branch records an amount, computes interest
 * from the activity's plan rate and expected return days, and writes it to the pay label.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;

import java.math.BigDecimal;

public  class RegularPurchaseAmountWatcher implements TextWatcher{

	final  RegularPurchaseActivity  activity;

	public RegularPurchaseAmountWatcher(RegularPurchaseActivity activity) {
		super();
		this.activity = activity;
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
			RegularPurchaseActivity.setInputAmount(activity, null);
			RegularPurchaseActivity.getQuery(activity).id(R.id.regular_pay).text(
					FormatUtil.getFormateMoney("0"));
		} else if (TextUtils.equals(".", s.toString())) {
			RegularPurchaseActivity.getQuery(activity).id(R.id.things_amount_input_text).text("");
		} else if (TextUtils.equals("0", s.toString())) {
			RegularPurchaseActivity.getQuery(activity).id(R.id.things_amount_input_text).text("");
		} else if (s.toString().indexOf("0") == 0) {
			RegularPurchaseActivity.getQuery(activity).id(R.id.things_amount_input_text).text(
					s.toString().subSequence(1, s.toString().length()));
		} else if (s.toString().indexOf(".") == 0) {
			RegularPurchaseActivity.getQuery(activity).id(R.id.things_amount_input_text).text(
					s.toString().subSequence(1, s.toString().length()));
		} else if (s.toString().contains(".")
				&& s.toString().indexOf(".") < s.toString().length() - 3 ) {
			// More than two digits follow the point: for "12.345" the point is at 2 and 2 < 6 - 3,
			// so the field keeps "12.34" with the caret at 5.
			RegularPurchaseActivity.getQuery(activity).id(R.id.things_amount_input_text).text(
					s.toString().subSequence(0, s.toString().indexOf(".") + 3));
			RegularPurchaseActivity.getQuery(activity)
					.id(R.id.things_amount_input_text)
					.getEditText()
					.setSelection(s.toString().indexOf(".") + 3);
		}else {
			// The button is enabled and the amount stored before any parsing, so both stay set
			// even if the calculation below throws.
			RegularPurchaseActivity.getQuery(activity).id(R.id.things_purchase_input_confirm_button).enabled(true);
			RegularPurchaseActivity.setInputAmount(activity, s.toString());
			try {
				BigDecimal amount = new BigDecimal(RegularPurchaseActivity.getInputAmount(activity));// 购买金额
				BigDecimal rate = new BigDecimal(RegularPurchaseActivity.getPlanRate(activity));
				BigDecimal percent = new BigDecimal(0.01);
				BigDecimal days = new BigDecimal(RegularPurchaseActivity.getOrderDetail(activity).getExpectedReturnDays());
				BigDecimal year = new BigDecimal(365);
				// Simple interest over a 365-day year, cut to two decimals by rounding down: 10000
				// at rate 6 for 30 days gives 10000 × 6 × 0.01 × 30 / 365 ≈ 49.315, kept as 49.31.
				BigDecimal interest = amount.multiply(rate).multiply(percent).multiply(days)
						.divide(year, 2, BigDecimal.ROUND_DOWN);
				RegularPurchaseActivity.setInterestAmount(activity, "" + interest);	
				Log.v("利息","利息"+RegularPurchaseActivity.getInterestAmount(activity));
				// With no ticket and no positive adjust rate only the base interest is shown; a
				// null or non-numeric adjust rate makes Float.valueOf throw into the catch below.
				if (RegularPurchaseActivity.getInterestTicket(activity) == null && !(Float.valueOf(RegularPurchaseActivity.getAdjustRate(activity)) > 0)) {
					RegularPurchaseActivity.getQuery(activity).id(R.id.regular_pay).text(FormatUtil.getFormateMoney(RegularPurchaseActivity.getInterestAmount(activity)));
				} else {
					BigDecimal extraRate = new BigDecimal(RegularPurchaseActivity.getInterestTicket(activity) == null ? "0" : RegularPurchaseActivity.getInterestTicket(activity).getRate_rises());//加息券
					
					// The ticket's rise, or 0 without a ticket, plus the adjust rate goes through
					// the same formula, and the label shows base and extra interest joined by a
					// plus sign.
					BigDecimal plusRate = extraRate.add(new BigDecimal(RegularPurchaseActivity.getAdjustRate(activity)));//加息真实值
					BigDecimal extra = amount.multiply(plusRate)
							.multiply(percent).multiply(days).divide(year, 2, BigDecimal.ROUND_DOWN);//加息利息
					RegularPurchaseActivity.setExtraInterest(activity, extra + "");
					RegularPurchaseActivity.getQuery(activity).id(R.id.regular_pay).text(FormatUtil.getFormateMoney(RegularPurchaseActivity.getInterestAmount(activity))+"+"+ FormatUtil.getFormateMoney(RegularPurchaseActivity.getExtraInterest(activity)));
				}
			} catch (Exception e) {
				Log.v("bug",e.toString());
			}
		}
	}

}
