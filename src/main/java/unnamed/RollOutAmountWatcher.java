/*
 * Watches the roll-out amount field and keeps three labels in step with it: the matched amount,
 * the excess over the matched amount, and the handling fee. It reads the activity's roll result
 * for the match amount, fee rate and minimum fee. It also cuts the input to at most two decimal
 * places. The fee text it writes is later read back by RollOutExecutor as a request parameter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.math.BigDecimal;

public class RollOutAmountWatcher implements TextWatcher {

	final RollOutActivity activity;
	
	public RollOutAmountWatcher(RollOutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// With an empty field, no roll result yet, or a bare ".", there is nothing to compute, so
		// the label is reset to "0.00" and the rest is skipped.
		if (TextUtils
				.isEmpty(RollOutActivity.getQuery(activity).id(R.id.activity_rollout_et_amount).getText())
				|| RollOutActivity.getRollResult(activity) == null
					|| TextUtils.equals(".", s)) {
			RollOutActivity.getQuery(activity).id(R.id.activity_rollout_tv_inream_amount).text("0.00");
			return;
		}
		// The field text must parse as a decimal; the BigDecimal constructors throw
		// NumberFormatException otherwise.
		BigDecimal centerNum = new BigDecimal(RollOutActivity
				.getQuery(activity).id(R.id.activity_rollout_et_amount).getText().toString());
		// The excess is the part of the entered amount above the match amount, and it can be
		// negative.
		BigDecimal exceptReturnAmount = centerNum
				.subtract(new BigDecimal(
						RollOutActivity.getRollResult(activity)
								.getMatchAmount()));
		// fee = excess × rate / 100, rounded half-up to cents. Example: excess 200 at rate 0.5
		// gives 1.00. Dividing by 100 always ends, so divide needs no rounding mode.
		BigDecimal changeChargeDouble = exceptReturnAmount
				.multiply(
						new BigDecimal(RollOutActivity.getRollResult(activity)
								.getHandChargeRate()).divide(new BigDecimal(100)))
				.setScale(2, BigDecimal.ROUND_HALF_UP);
		// The same fee as a double, used only in the comparison with the minimum fee.
		double changeChargeDouble2 = exceptReturnAmount
				.multiply(
						new BigDecimal(RollOutActivity.getRollResult(activity)
								.getHandChargeRate()).divide(new BigDecimal(100)))
				.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		// The matched-amount label shows the smaller of the entered amount and the match amount.
		// Example: 1000 against 800 shows 800; 500 shows 500, formatted.
		if (Double.parseDouble(RollOutActivity.getQuery(activity).id(R.id.activity_rollout_et_amount)
				.getText().toString()) > Double.parseDouble(RollOutActivity
				.getRollResult(activity).getMatchAmount())) {
			RollOutActivity.getQuery(activity).id(R.id.activity_rollout_tv_inream_amount).text(RollOutActivity
					.getRollResult(activity).getMatchAmount());
		} else {
			RollOutActivity.getQuery(activity).id(R.id.activity_rollout_tv_inream_amount).text(FormatUtil
					.getFormateMoney(centerNum.toString()));
		}
		// 超出匹配金额的部分按手续费率计算手续费
		if (exceptReturnAmount.doubleValue() > 0) {
			// A positive excess is shown as entered, using BigDecimal's string form.
			RollOutActivity.getQuery(activity).id(R.id.activity_rollout_inited_order_number)
					.text(exceptReturnAmount.toString());
			// 手续费是否被免除
			if (TextUtils.equals("0",
					RollOutActivity.getRollResult(activity).getHandChargeRate())) {
				// A fee rate of exactly "0" shows zero fee, whatever the minimum is.
				RollOutActivity.getQuery(activity).id(R.id.activity_rollout_tv_actual_total_receipt)
						.text("0.00");
			} else {
				// 如果手续费超过最低值
				if (changeChargeDouble2 > Double
						.parseDouble(RollOutActivity.getRollResult(activity)
								.getMinHandCharge())) {
					// The computed fee is used only when it is strictly above the minimum.
					// Example: a fee of 1.00 against a minimum of 2 shows the minimum "2" instead.
					RollOutActivity.getQuery(activity).id(R.id.activity_rollout_tv_actual_total_receipt)
							.text(changeChargeDouble.toString());
				} else {
					RollOutActivity.getQuery(activity).id(R.id.activity_rollout_tv_actual_total_receipt)
							.text(RollOutActivity.getRollResult(activity)
									.getMinHandCharge());
				}
			}
		} else {
			// With no excess, both the excess and the fee are zero.
			RollOutActivity.getQuery(activity).id(R.id.activity_rollout_inited_order_number)
					.text("0.00");
			RollOutActivity.getQuery(activity).id(R.id.activity_rollout_tv_actual_total_receipt)
					.text("0.00");
		}

	}

	@Override
	public void afterTextChanged(Editable s) {
		// A lone "." is cleared, so the field never holds just a decimal point.
		if(TextUtils.equals(".",s.toString())){
			RollOutActivity.getQuery(activity).id(R.id.activity_rollout_et_amount)
			.text("");
		}else{
			// Truncates without rounding. Example: "12.345" has its dot at index 2, which is below
			// 6 − 3, so it becomes "12.34"; "12.34" has its dot at 2, which is not below 2, so it
			// is left alone. Setting the text calls this watcher again, and that second pass
			// changes nothing.
			if (s.toString().contains(".")  && s.toString().indexOf(".") <s.toString().length()-3) {
				RollOutActivity.getQuery(activity).id(R.id.activity_rollout_et_amount)
				.text(s.toString().subSequence(0,
				s.toString().indexOf(".") + 3));
				// Setting the text moves the cursor, so the cursor is put back at the end of the
				// truncated value.
				RollOutActivity.getQuery(activity).id(R.id.activity_rollout_et_amount).getEditText()
				.setSelection(
				s.toString().indexOf(".") + 3);
			}
		}
		
	}

}
