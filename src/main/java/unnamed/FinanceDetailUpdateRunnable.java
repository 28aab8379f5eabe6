/*
 * Fills the current plan screen from a finance detail entity. It toggles the task row, stores the
 * first plan, shows the base annual rate, and shows each bonus rate only when it is positive. It
 * adds up all four rates for the total display, tells MainActivity the investment refresh has
 * completed, and stores the total credit, total profit and turn-out amount on the fragment.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.ui.CurrentPlanFragment;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.math.BigDecimal;

public class FinanceDetailUpdateRunnable implements Runnable {

	final CurrentPlanFragment fragment;
	final FinanceDetailEntity detailEntity;

	public FinanceDetailUpdateRunnable(CurrentPlanFragment fragment, FinanceDetailEntity detailEntity) {
		this.fragment = fragment;
		this.detailEntity = detailEntity;
	}

	@Override
	public void run() {
		// The task row is visible only when isCompleteTask equals "0"; any other value, including
		// null, hides it.
		CurrentPlanFragment.getQuery(fragment)
				.id(R.id.ll_is_task)
				.visibility(
						"0".equals(
								detailEntity.getIsCompleteTask()) ? View.VISIBLE
								: View.GONE);
		// Only the first list entry is used, cast to CurrentPlan. A null or empty list leaves the
		// fragment's current plan unchanged.
		if (null != detailEntity.getList() && detailEntity.getList().size() > 0) {
			CurrentPlanFragment.setCurrentPlan(fragment, (CurrentPlan) detailEntity.getList().get(0));
		}
		// Each of the four rate strings becomes a BigDecimal. TextUtils.isEmpty treats both null
		// and "" as empty, and such values are read as "0".
		BigDecimal returnRate = new BigDecimal(
				TextUtils.isEmpty(detailEntity.getAnnualizedReturnRate()) ? "0"
						: detailEntity.getAnnualizedReturnRate());
		BigDecimal couponsRateRises = new BigDecimal(
				TextUtils.isEmpty(detailEntity.getCouponsRateRises()) ? "0" : detailEntity.getCouponsRateRises());
		BigDecimal adjustRate = new BigDecimal(
				TextUtils.isEmpty(detailEntity.getAdjustRate()) ? "0" : detailEntity.getAdjustRate());
		BigDecimal signRateRises = new BigDecimal(
				TextUtils.isEmpty(detailEntity.getSignInRateRises()) ? "0" : detailEntity.getSignInRateRises());
		// Example: rates "8", "1.5", "" and "0.2" give 8 + 1.5 + 0 + 0.2 = 9.7. BigDecimal keeps
		// the decimal digits exactly, so the sum picks up no float rounding.
		BigDecimal returnRateSum = returnRate.add(couponsRateRises).add(adjustRate).add(signRateRises);
		// The base rate is printed as the entity's raw string with "%" appended, not as the summed
		// value.
		CurrentPlanFragment.getQuery(fragment).id(R.id.tv_yearRate).text(String.format(fragment.getString(R.string.yearRate), detailEntity.getAnnualizedReturnRate())+"%");
		// The plus sign shows when either the adjust rate or the coupon rate is non-empty and
		// above zero. The sign-in rate has no effect on it.
		if ((!TextUtils.isEmpty(detailEntity.getAdjustRate()) && !(Float
				.valueOf(detailEntity.getAdjustRate()) <= 0))
				|| (!TextUtils.isEmpty(detailEntity.getCouponsRateRises()) && !(Float
						.valueOf(detailEntity.getCouponsRateRises()) <= 0))) {
			CurrentPlanFragment.getQuery(fragment).id(R.id.ll_plus_symbol)
					.visibility(View.VISIBLE);
		} else {
			// When neither rate is positive, a view with a numeric id is hidden along with the
			// plus sign.
			CurrentPlanFragment.getQuery(fragment).id(2131361913).visibility(View.GONE).id(R.id.ll_plus_symbol)
					.visibility(View.GONE);
		}

		// Each bonus rate from here on is shown with its formatted label only when it is non-empty
		// and greater than zero; zero or negative values hide its view.
		if (!TextUtils.isEmpty(detailEntity.getCouponsRateRises())
				&& Float.valueOf(detailEntity.getCouponsRateRises()) > 0) {
			CurrentPlanFragment.getQuery(fragment).id(R.id.tv_couponsRateRises).visibility(View.VISIBLE).text(String.format(fragment.getString(R.string.couponsRateRises), detailEntity.getCouponsRateRises())+"%");
		} else {
			CurrentPlanFragment.getQuery(fragment).id(R.id.tv_couponsRateRises).visibility(View.GONE);
		}
		if (!TextUtils.isEmpty(detailEntity.getAdjustRate())
				&& Float.valueOf(detailEntity.getAdjustRate()) > 0) {
			CurrentPlanFragment.getQuery(fragment).id(R.id.tv_adjustRate).visibility(View.VISIBLE).text(String.format(fragment.getString(R.string.adjustRate), detailEntity.getAdjustRate())+"%");
		} else {
			CurrentPlanFragment.getQuery(fragment).id(R.id.tv_adjustRate).visibility(View.GONE);
		}
		if (!TextUtils.isEmpty(detailEntity.getSignInRateRises())
				&& Float.valueOf(detailEntity.getSignInRateRises()) > 0) {
			CurrentPlanFragment.getQuery(fragment).id(R.id.tv_signRateRises)
					.visibility(View.VISIBLE)
					.text(String.format(fragment.getString(R.string.signRateRises), detailEntity.getSignInRateRises())+"%");
		} else {
			CurrentPlanFragment.getQuery(fragment).id(R.id.tv_signRateRises)
					.visibility(View.GONE);
		}
		((MainActivity) fragment.getActivity()).
				InvestmentFragmentCompleteRefresh();
		// Total credit and total profit are stored as the entity's raw strings; only the turn-out
		// amount is computed.
		CurrentPlanFragment.setTotalCredit(fragment, detailEntity.getAccountAmount());
		CurrentPlanFragment.setTotalProfit(fragment, detailEntity.getIncomeTotal());
		// Current income falls back to zero when empty, but the account amount on the next line
		// has no fallback and must hold a number.
		BigDecimal current = TextUtils.isEmpty(detailEntity.getCurrentIncome()) ? new BigDecimal(0):new BigDecimal(detailEntity.getCurrentIncome());
		BigDecimal accountAmount = new BigDecimal(detailEntity.getAccountAmount());
		// Example: a current income of "12.34" and an account amount of "1000" give 1012.34, which
		// is passed on in string form.
		BigDecimal moneyCanTurnOut = current.add(accountAmount);
		CurrentPlanFragment.setMoneyCanTurnout(fragment, moneyCanTurnOut+"");
		// The total rate shows the BigDecimal sum's toString. Yesterday's gain, the account amount
		// and the current income are formatted through FormatUtil.getFormateMoney.
		CurrentPlanFragment.getQuery(fragment).id(R.id.tv_yearRateSum).text(returnRateSum.toString())
		.id(R.id.tv_yesterdayEarn).text(FormatUtil.getFormateMoney(detailEntity.getYesterdayGain()))
		.id(R.id.tv_accountAmount).text(FormatUtil.getFormateMoney(detailEntity.getAccountAmount()))
		.id(R.id.tv_currentIncome).text(FormatUtil.getFormateMoney(detailEntity.getCurrentIncome()));
	}
}
