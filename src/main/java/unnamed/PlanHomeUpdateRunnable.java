/*
 * Writes the plan-home summary into the screen's views through the activity's query helper; a null
 * entity leaves every view unchanged.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.UPlanHomeEntity;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;
import com.tormenex.licai.utils.FormatUtil;

public class PlanHomeUpdateRunnable implements Runnable {
		final UPlanHomeActivity homeActivity;
		final UPlanHomeEntity entity;

		public PlanHomeUpdateRunnable(UPlanHomeActivity homeActivity, UPlanHomeEntity entity) {
				this.homeActivity = homeActivity;
				this.entity = entity;
		}

		@Override
		public void run() {
				if (entity != null) {
						// Each id() call retargets the chain before text() sets it. Total assets,
						// bond amount, match amount and yesterday income go through
						// FormatUtil.getFormateMoney. The rate, the yesterday yield (into
						// plan_holding_time) and the invest count are shown as received.
						UPlanHomeActivity.getQuery(homeActivity).id(R.id.plan_home_rate).text(entity.getReturnRate())
										.id(R.id.plan_home_amount).text(FormatUtil.getFormateMoney(entity.getTotalAssets()))
										.id(R.id.plan_hold_amount).text(FormatUtil.getFormateMoney(entity.getCurBondAmount()))
										.id(R.id.plan_not_match_amount).text(FormatUtil.getFormateMoney(entity.getMatchAmount()))
										.id(R.id.plan_holding_time).text(entity.getYesterdayYield())
										.id(R.id.plan_expected_income).text(FormatUtil.getFormateMoney(entity.getYesterdayIncome()))
										.id(R.id.plan_total_num).text(entity.getTodayInvestNum());
				}
		}
}
