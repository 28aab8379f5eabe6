/*
 * Background task that fetches the loan people detail for the current order's sloan id. A reply
 * goes to handleLoanPeopleDetail, and a WalletException's result goes to handleLoanPeopleFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.order.OrderSet.GetLoanPepleDetailParam;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class LoanPeopleDetailTask extends Task {


    final RegulerOrderDetailActivity activity;

    public LoanPeopleDetailTask(RegulerOrderDetailActivity that, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = that;
    }

    @Override
    public void execute() {

        try {
            // The sloan id is read from the activity's order detail when the task executes, so
            // that detail must already be set. The second argument is the fixed "1".
            RegulerOrderDetailActivity.handleLoanPeopleDetail(activity,Wallet.getInstance(activity).getLoanPeopleDetail(new GetLoanPepleDetailParam(
                    RegulerOrderDetailActivity.getOrderDetail(activity).getSloanId(), "1")));
        } catch (WalletException e) {
            RegulerOrderDetailActivity.handleLoanPeopleFailure(activity, e.getResult());
        }

    }
}
