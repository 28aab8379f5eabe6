/*
 * Closes the finance detail screen's auth dialog by calling hideAuthDialog on the activity it was
 * built with.
 */
package unnamed;

import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;

public class LoanDetailUiTask implements Runnable {
	final FinanceDetailActivity activity;
	final LoanPeopleDetail loanPeopleDetail;

	public LoanDetailUiTask(FinanceDetailActivity activity, LoanPeopleDetail loanPeopleDetail) {
		this.activity = activity;
		this.loanPeopleDetail = loanPeopleDetail;
	}

	@Override
	public void run() {
		activity.hideAuthDialog();
	}
}
