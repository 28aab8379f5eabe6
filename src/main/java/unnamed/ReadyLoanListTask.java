/*
 * Background task that fetches the ready loan list for the order on the order detail screen. A
 * reply goes to handleLoanSuccess, and a WalletException's result goes to handleLoanFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.order.OrderSet.GetReadyLoanListParam;
import com.tormenex.licai.ui.account.order.OrderDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ReadyLoanListTask extends Task {

    final OrderDetailActivity activity;

    public ReadyLoanListTask(OrderDetailActivity that, String id, int delay,
            String serial) {
        super(id, delay, serial);
        this.activity = that;
    }

    @Override
    public void execute() {

        try {
            // The request is built from the stored user id and from the order's id and pre-match
            // amount, all read through mContext and the activity's order when the task executes.
            OrderDetailActivity.handleLoanSuccess(activity, Wallet.getInstance(activity.mContext)
                    .GetReadyLoanList(new GetReadyLoanListParam(SharedPreferencesUtil
                            .getUserId(activity.mContext), OrderDetailActivity
                                    .getOrder(activity).getOrderId(), OrderDetailActivity
                                            .getOrder(activity).getPreMatchAmount())));
        } catch (WalletException e) {
            OrderDetailActivity.handleLoanFailure(activity, e.getResult());
        }

    }

}
