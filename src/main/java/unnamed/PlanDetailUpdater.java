/*
 * Runnable that fills the plan home screen from a FinanceDetailEntity. It toggles the
 * faster-redeem panel and stores the first plan in the list. It shows the base rate and each
 * positive extra rate, and hides extra-rate rows that are empty or not above zero. It also pushes
 * the account amount, total income and withdrawable sum into the activity's static setters before
 * writing the remaining text views. Rates arrive as strings: BigDecimal parses them for the total,
 * Float for the visibility checks.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.math.BigDecimal;

public class PlanDetailUpdater implements Runnable {

    final CurrentPlanHomeActivity activity;
    final FinanceDetailEntity entity;

    public PlanDetailUpdater(final CurrentPlanHomeActivity activity, final FinanceDetailEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {

        // The panel is shown only when getIsCompleteTask is exactly "0"; any other value,
        // including null, hides it.
        CurrentPlanHomeActivity.getAQuery(activity).id(R.id.layout_faster_redeem).visibility(TextUtils.equals("0", entity.getIsCompleteTask()) ? View.VISIBLE : View.GONE);

        //plan
        if (entity.getList() != null && entity.getList().size() > 0) {
            // Only the first element is used; a null or empty list leaves the activity's current
            // plan unchanged.
            CurrentPlanHomeActivity.setCurrentPlan(activity, (CurrentPlan) entity.getList().get(0));
        }
        // Null or empty rate strings are replaced by "0" so BigDecimal can parse them; any other
        // non-numeric string throws NumberFormatException here.
        BigDecimal annualRate_D = new BigDecimal(TextUtils.isEmpty(entity.getAnnualizedReturnRate()) ? "0" : entity.getAnnualizedReturnRate());
        BigDecimal extraRate_D = new BigDecimal(TextUtils.isEmpty(entity.getCouponsRateRises()) ? "0" : entity.getCouponsRateRises());
        BigDecimal adjust_D = new BigDecimal(TextUtils.isEmpty(entity.getAdjustRate()) ? "0" : entity.getAdjustRate());
        BigDecimal signIn_D = new BigDecimal(TextUtils.isEmpty(entity.getSignInRateRises()) ? "0" : entity.getSignInRateRises());
        // Sums the four rates; e.g. "6.5", "1.0", "" and "0.5" give 8.0.
        BigDecimal total_D = annualRate_D.add(extraRate_D).add(adjust_D).add(signIn_D);

        //rate
        CurrentPlanHomeActivity.getAQuery(activity).id(R.id.current_annual_rate).text(String.format(activity.getString(R.string.finance_current_home_current_annual_rate), entity.getAnnualizedReturnRate()) + "%");

        // show the extra rate area only when at least one extra rate is positive
        if ((!TextUtils.isEmpty(entity.getAdjustRate()) && !(Float.valueOf(entity.getAdjustRate()) <= 0)) || (!TextUtils.isEmpty(entity.getCouponsRateRises()) && !(Float.valueOf(entity.getCouponsRateRises()) <= 0)) || (!TextUtils.isEmpty(entity.getSignInRateRises()) && !(Float.valueOf(entity.getSignInRateRises()) <= 0))) {

            // The container is shown when any one of the adjust, coupon or sign-in rates is
            // positive; each row inside is toggled separately below.
            CurrentPlanHomeActivity.getAQuery(activity).id(R.id.layout_new_rates).visibility(View.VISIBLE);
        } else {
            // With no positive extra rate, for example all three empty or "0", both
            // current_extra_rate and the container are hidden.
            CurrentPlanHomeActivity.getAQuery(activity).id(R.id.current_extra_rate).visibility(View.GONE).id(R.id.layout_new_rates).visibility(View.GONE);
        }

        // Same positive test as the container check, applied to the coupon rate alone; e.g. "2.5"
        // fills the formatted string and a trailing "%" is appended.
        if (!TextUtils.isEmpty(entity.getCouponsRateRises()) && Float.valueOf(entity.getCouponsRateRises()) > 0) {
            CurrentPlanHomeActivity.getAQuery(activity).id(R.id.current_extra_rate_red_packet).visibility(View.VISIBLE).text(String.format(activity.getString(R.string.finance_current_home_current_extra_rate___red_packet_rate), entity.getCouponsRateRises()) + "%");
        } else {
            CurrentPlanHomeActivity.getAQuery(activity).id(R.id.current_extra_rate_red_packet).visibility(View.GONE);
        }


        // The adjust-rate row is visible with its value only when the string is non-empty and
        // above zero.
        if (!TextUtils.isEmpty(entity.getAdjustRate()) && Float.valueOf(entity.getAdjustRate()) > 0) {
            CurrentPlanHomeActivity.getAQuery(activity).id(R.id.extra_adjust_rate).visibility(View.VISIBLE).text(String.format(activity.getString(R.string.finance_current_home_current_extra_adjust_rate), entity.getAdjustRate()) + "%");
        } else {
            CurrentPlanHomeActivity.getAQuery(activity).id(R.id.extra_adjust_rate).visibility(View.GONE);
        }

        // The sign-in row follows the same positive-only rule.
        if (!TextUtils.isEmpty(entity.getSignInRateRises()) && Float.valueOf(entity.getSignInRateRises()) > 0) {
            CurrentPlanHomeActivity.getAQuery(activity).id(R.id.extra_signIn_rate).visibility(View.VISIBLE).text(String.format(activity.getString(R.string.finance_current_home_current_extra_signIn_rate), entity.getSignInRateRises()) + "%");
        } else {
            CurrentPlanHomeActivity.getAQuery(activity).id(R.id.extra_signIn_rate).visibility(View.GONE);
        }

        // Account amount and total income are handed to the activity as the entity's raw strings.
        CurrentPlanHomeActivity.setTotalCredit(activity, entity.getAccountAmount());

        CurrentPlanHomeActivity.setTotalInterest(activity, entity.getIncomeTotal());

        // Withdrawable sum = current income (empty counts as 0) + account amount; e.g. "12.34" and
        // "1000" give 1012.34. The account amount gets no empty-to-zero fallback, so an empty
        // value throws NumberFormatException.
        BigDecimal can_turnout_d = new BigDecimal(TextUtils.isEmpty(entity.getCurrentIncome()) ? "0" : entity.getCurrentIncome()).add(new BigDecimal(entity.getAccountAmount()));
        CurrentPlanHomeActivity.setCanTurnoutMoney(activity, can_turnout_d + "");

        // The regex strips a dot followed only by zeros at the end, so "8.0" and "8.00" show as
        // "8", while "8.50" stays "8.50".
        CurrentPlanHomeActivity.getAQuery(activity).id(R.id.total_rate).text(total_D.toString().replaceAll("\\.0+$", "")).
                id(R.id.yesterday_profit).text(FormatUtil.getFormateMoney(entity.getYesterdayGain())).
                id(R.id.yesterday_profit_outcome).text(FormatUtil.getFormateMoney(entity.getAccountAmount())).
                id(R.id.finance_amount).text(FormatUtil.getFormateMoney(entity.getCurrentIncome())).
                id(R.id.net_value_text_view).text(entity.getPeoplenum());

    }

}
