/*
 * TextWatcher on the purchase amount field that normalizes input and shows the projected daily
 * profit. For some inputs afterTextChanged rewrites the field: a lone "." or "0" is cleared, a
 * leading "0" or "." is dropped, and decimals past two places are cut. An accepted value instead
 * enables the action bar button, stores the amount in the activity and recomputes the profit.
 * Setting the field's text fires afterTextChanged again, so these rules repeat until the text is
 * accepted or empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.math.BigDecimal;

public class PurchaseAmountWatcher implements TextWatcher {

    final CurrentPlanPurchaseActivity activity;

    public PurchaseAmountWatcher(CurrentPlanPurchaseActivity activity) {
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

        // Empty input stores a null amount and shows a formatted zero profit; the button's enabled
        // state is left as it was.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            CurrentPlanPurchaseActivity.setAmount(activity, null);
            CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.profit_value).text(FormatUtil.getFormateMoney("0"));
            return;
        }
        if (TextUtils.equals(".", s.toString())) {

            CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.edit_purchase_amount).text("");

        } else if(TextUtils.equals("0", s.toString())) {

            CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.edit_purchase_amount).text("");

        }else if (s.toString().indexOf("0") == 0) {
            // Drops one leading zero per pass, e.g. "05" becomes "5".
            CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.edit_purchase_amount).text(s.toString().subSequence(1, s.toString().length()));

        } else if (s.toString().indexOf(".") == 0) {
            // Drops a leading dot, e.g. ".5" becomes "5".
            CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.edit_purchase_amount).text(s.toString().subSequence(1, s.toString().length()));

        } else if (s.toString().contains(".") && s.toString().indexOf(".") < s.toString().length() - 3) {

            // keep at most two decimal places
            CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.edit_purchase_amount).text(s.toString().subSequence(0, s.toString().indexOf(".") + 3));
            // Puts the cursor at the end of the cut text, e.g. "12.345" becomes "12.34" with the
            // selection at index 2 + 3 = 5.
            CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.edit_purchase_amount).getEditText().setSelection(s.toString().indexOf(".") + 3);

        } else {

            // The button is enabled only on this accepted path; the rewrite branches above leave
            // it unchanged.
            CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.base_action_bar_right_txtbtn).enabled(true);
            CurrentPlanPurchaseActivity.setAmount(activity, s.toString());

            // Any exception in the profit calculation, such as a null plan or a non-numeric rate,
            // is swallowed, leaving the profit text as it was.
            try {

                // daily profit = amount * (annual rate + extra rate) / 100 / 365
                String temp = new BigDecimal(CurrentPlanPurchaseActivity.getAmount(activity)).multiply(new BigDecimal(CurrentPlanPurchaseActivity.getPlan(activity).getAnnualRate()).add(new BigDecimal(CurrentPlanPurchaseActivity.getExtraRate(activity)))).multiply(new BigDecimal(0.01)).divide(new BigDecimal(365), 2, BigDecimal.ROUND_DOWN) + "";
                if (Double.valueOf(temp) <= 0) {
                    CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.profit_value).text(FormatUtil.getFormateMoney("0"));
                }
                // Example: amount 10000, annual rate 4.5 and extra 0.5 give 10000 × 5.0 × 0.01 /
                // 365 ≈ 1.3698, rounded down to 1.36, then formatted by FormatUtil.
                CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.profit_value).text(FormatUtil.getFormateMoney(temp));

            } catch (Exception e) {

            }

        }


    }
}
