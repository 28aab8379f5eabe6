/*
 * Background task that requests borrower details for the current plan's loan id and passes them to
 * showLoanDetail; on a WalletException the result goes to showPlanResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.order.OrderSet.GetLoanPepleDetailParam;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Fetches the borrower of the plan's loan in the background; a current plan is invested as "0".
 */
public class LoanDetailRequest extends BackgroundExecutor.Task {
	final FinanceDetailActivity activity;

	public LoanDetailRequest(FinanceDetailActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The second parameter is "0" here, whereas LoanDetailTask sends "1" with a
			// scattered-loan id.
			FinanceDetailActivity.showLoanDetail(activity, Wallet.getInstance(activity).getLoanPeopleDetail(
					new GetLoanPepleDetailParam(FinanceDetailActivity.getCurrentPlan(activity).getLoanId(), "0")));
		} catch (WalletException e) {
			FinanceDetailActivity.showPlanResult(activity, e.getResult());
		}
	}
}
