/*
 * Applies a fetched balance on the plan detail screen: the formatted amount goes into the balance
 * label, the raw value is stored on the screen, and only then is the plan detail requested, so the
 * detail load follows the balance.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.utils.FormatUtil;

public class UEnjoyBalanceUpdateRunnable implements Runnable{
	
	final  UEnjoyPlanDetail detail;
	final  BalanceMoney money;
	
	public UEnjoyBalanceUpdateRunnable(UEnjoyPlanDetail detail,
			BalanceMoney money) {
		super();
		this.detail = detail;
		this.money = money;
	}
	
	@Override
	public void run() {
		UEnjoyPlanDetail.getQuery(detail).id(R.id.plan_detail_tv_balance).text(FormatUtil.getFormateMoney(money.getBalanceMoney()));
		UEnjoyPlanDetail.setBalance(detail, money.getBalanceMoney());
		UEnjoyPlanDetail.requestPlanDetail(detail);
	}

}
