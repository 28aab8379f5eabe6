/*
 * Background task that submits a bond transfer apply request for the order on the regular order
 * detail screen. The request is built from the stored user id, the order's id, its assign user
 * type and the fixed flag "N". A reply goes to handleAssignCancelResult, and a WalletException's
 * result goes to handleAssignResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.BondAttornApply;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class BondAttornTask extends Task {

    final RegulerOrderDetailActivity activity;

    public BondAttornTask(RegulerOrderDetailActivity that, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = that;
    }

    @Override
    public void execute() {
        try {
            // The order detail is read from the activity when the task executes, not when the task
            // is built.
            RegulerOrderDetailActivity.handleAssignCancelResult(activity,Wallet.getInstance(
                    activity).BondAttornApply(new BondAttornApply(SharedPreferencesUtil
                            .getUserId(activity),
                            RegulerOrderDetailActivity.getOrderDetail(activity).getOrderId(),
                            RegulerOrderDetailActivity.getOrderDetail(activity)
                            .getAssignUserType(), "N")));
        } catch (WalletException e) {
            RegulerOrderDetailActivity.handleAssignResult(activity, e.getResult());
        }
    }

}
