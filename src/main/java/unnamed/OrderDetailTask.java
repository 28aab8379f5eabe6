/*
 * Background task that loads the order detail for the regular order detail screen, using the
 * activity's order id and coupon rate rise. A reply goes to handleOrderDetailResult, and a
 * WalletException's result goes to handleResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.order.OrderSet.GetOrderDetailParam;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class OrderDetailTask extends Task {

    final RegulerOrderDetailActivity activity;

    public OrderDetailTask(RegulerOrderDetailActivity that, String id, int delay,
            String serial) {
        super(id, delay, serial);
        this.activity = that;
    }

    @Override
    public void execute() {
        try {
            // Both parameters are read from the activity when the task executes, not when it is
            // created.
            RegulerOrderDetailActivity.handleOrderDetailResult(activity,
                    Wallet.getInstance(activity).getOrderDetail(new GetOrderDetailParam(
                            RegulerOrderDetailActivity.getOrderId(activity),
                            RegulerOrderDetailActivity.getCouponsRateRises(activity))));
        } catch (WalletException e) {
            RegulerOrderDetailActivity.handleResult(activity, e.getResult());
        }

    }

}
