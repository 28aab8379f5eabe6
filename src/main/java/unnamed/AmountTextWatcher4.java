/*
 * Validates and reacts to edits of HBRechargeActivity's recharge amount field, reaching the
 * activity's state through its static accessors. A lone "." is cleared, and input with more than
 * two decimals is cut back to two. Any other non-empty text is stored as the amount text, and the
 * confirm button is enabled only when a bank is selected. balance_tips then shows the balance plus
 * the entered amount. Empty input disables the button and shows the balance alone.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.FormatUtil;

public class AmountTextWatcher4 implements TextWatcher {

		final HBRechargeActivity activity;

		public AmountTextWatcher4(HBRechargeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (s != null && !TextUtils.isEmpty(s.toString())) {
				// The decimal check below truncates when the dot sits more than two places before
				// the end. For "12.345" the dot is at index 2 and the length is 6; since 2 < 3,
				// the field becomes "12.34" and the cursor goes to index 5.
				if (TextUtils.equals(".", s.toString())) {
					// 首位不能输入.
					HBRechargeActivity.getAmountEdit(activity).setText("");
				} else if (s.toString().contains(".")
						&& s.toString().indexOf(".") < s.toString().length()
						- 3) {
					// 小数点后只能输入两位
					HBRechargeActivity.getAmountEdit(activity).setText(
							s.toString().subSequence(
									0,
									s.toString().indexOf(".") + 3));
					HBRechargeActivity.getAmountEdit(activity).setSelection(s.toString().indexOf(".") + 3);
				} else {
					// The button state depends only on the selected bank having a non-empty
					// bank_id, not on the amount's value.
					if (HBRechargeActivity.getSelectedBank(activity) != null
							&& !TextUtils.isEmpty(HBRechargeActivity.getSelectedBank(activity)
							.getBank_id())) {
						HBRechargeActivity.getQuery(activity).id(R.id.sure_recharge).enabled(true);
					} else {
						HBRechargeActivity.getQuery(activity).id(R.id.sure_recharge).enabled(false);
					}
					HBRechargeActivity.setAmountText(activity, s.toString());
					try {
						// For example, "100" with a stored amount of 50.5 shows the formatted
						// 150.5. Text that Double.valueOf rejects leaves balance_tips as it was.
						Double temp = Double.valueOf(HBRechargeActivity.getAmountText(activity));
						HBRechargeActivity.getQuery(activity)
								.id(R.id.balance_tips)
								.text(FormatUtil.getFormateMoney(String.valueOf(temp
										+ HBRechargeActivity.getAmount(activity))));
					} catch (Exception e) {

					}
				}
			} else {
				// With no input, the tip falls back to the stored balance alone.
				HBRechargeActivity.getQuery(activity).id(R.id.sure_recharge).enabled(false);
				HBRechargeActivity.getQuery(activity).id(R.id.balance_tips).text(FormatUtil.getFormateMoney(String.valueOf(HBRechargeActivity.getAmount(activity))));
			}
		}
	}
