/*
 * Background task that requests borrower details for the order's sloan id with the flag "1" and
 * posts them via postLoanDetail; a WalletException's result goes to postLoanDetailResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.order.OrderSet.GetLoanPepleDetailParam;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Loads the borrower of the plan's scattered loan.
 */
public class LoanDetailTask extends BackgroundExecutor.Task {
	final RegularPlanDetail2 activity;

	public LoanDetailTask(RegularPlanDetail2 activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The order detail must already be loaded, since its sloan id is read when this runs.
			RegularPlanDetail2.postLoanDetail(activity, Wallet.getInstance(activity).getLoanPeopleDetail(
					new GetLoanPepleDetailParam(RegularPlanDetail2.peekOrderDetail(activity).getSloanId(), "1")));
		} catch (WalletException e) {
			RegularPlanDetail2.postLoanDetailResult(activity, e.getResult());
		}
	}
}
