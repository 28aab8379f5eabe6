package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.OrderDetailEntity;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.utils.FormatUtil;

/**
 * Shows the loaded plan: its rates and terms, and the amount still open; then loads the borrower.
 */
public class OrderDetailUiTask implements Runnable {
	final RegularPlanDetail2 activity;

	public OrderDetailUiTask(RegularPlanDetail2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		OrderDetailEntity detail = RegularPlanDetail2.peekOrderDetail(activity);
		activity.setData(detail);
		RegularPlanDetail2.peekQuery(activity).id(R.id.hams_regular_loanamount).text(FormatUtil.getFormateMoney(detail.getRemanAmount()));
		activity.getLoanPeopleDetail();
	}
}
