/*
 * Handles a click on a home plan card. Plans that are fully sold (ratio at or above 100) ignore
 * the click. A logged-out user is sent to login. Otherwise selling type "2" opens the finance
 * detail screen with a CurrentPlan, and any other type opens the regular plan detail screen with
 * separate extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.HomePlanEntity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.views.PlanViewPager;

public class PlanItemClickListener2 implements View.OnClickListener {

	final PlanViewPager pager;
	final HomePlanEntity entity;

	public PlanItemClickListener2(PlanViewPager instance, HomePlanEntity entity) {
		this.pager = instance;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		// Double.valueOf throws NumberFormatException on a non-numeric ratio; for example "100" or
		// "100.0" ends the click here, while "99.5" continues.
		if (!(Double.valueOf(this.entity.getFinishedRatio()).doubleValue() < 100.0D))
			return;
		// The context is cast to MainActivity, so this listener works only inside that activity.
		if (!PlanViewPager.isUserLoggedIn(pager)) {
			((MainActivity) PlanViewPager.getContext(pager)).login();
			return;
		}
		// TextUtils.equals accepts null, so a missing selling type falls through to the
		// regular-plan branch.
		if (TextUtils.equals("2", this.entity.getSellingType())) {
			Intent intent = new Intent(PlanViewPager.getContext(pager), FinanceDetailActivity.class);
			// Copies just the fields the finance screen reads into a new CurrentPlan; its id comes
			// from the scattered loan id.
			CurrentPlan currentPlan = new CurrentPlan();
			currentPlan.setAnnualRate(this.entity.getAnnualRate());
			currentPlan.setProductName(this.entity.getProductName());
			currentPlan.setId(this.entity.getScatteredLoanId());
			currentPlan.setLoanId(this.entity.getLoanId());
			currentPlan.setInvestMinAmount(this.entity.getInvestMinAmount());
			currentPlan.setRemanAmount(this.entity.getRemanAmount());
			currentPlan.setAdjustRate(this.entity.getAdjustRate());
			// Request code 109 lets the returned result be told apart from the regular-plan
			// branch, which uses 108.
			intent.putExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_CURRENT_PLAN_ITEM", currentPlan);
			((MainActivity) PlanViewPager.getContext(pager)).startActivityForResult(intent, 109);
		} else {
			// The regular-plan screen gets the plan's fields as separate extras instead of one
			// object.
			Intent intent = new Intent(PlanViewPager.getContext(pager), RegularPlanDetail2.class);
			intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_NAME", this.entity
					.getProductName());
			intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_ID", this.entity
					.getPlanId());
			intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_RATE", this.entity
					.getAnnualRate());
			intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_SCATTERED_RATE", this.entity
					.getScatteredLoanId());
			intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_LOAN_ID", this.entity
					.getLoanId());
			intent.putExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_TIME_LIMIT", this.entity
					.getRemanPeriods());
			((MainActivity) PlanViewPager.getContext(pager)).startActivityForResult(intent, 108);
		}
	}
}
