/*
 * Background task that fetches the contract for the current order. A reply goes to handleContract,
 * and a WalletException's result goes to handleContractResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getContractParam;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class ContractTask extends Task {

    final RegulerOrderDetailActivity activity;

    public ContractTask(RegulerOrderDetailActivity that, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = that;
    }

    @Override
    public void execute() {
        try {
            // The contract type is fixed to "loanAgreement" and paired with the order id read from
            // the activity's order detail when the task executes.
            RegulerOrderDetailActivity.handleContract(activity,Wallet.getInstance(activity).getPlanContract(new getContractParam(
                    "loanAgreement",RegulerOrderDetailActivity.getOrderDetail(activity).getOrderId())));
        } catch (WalletException e) {
            RegulerOrderDetailActivity.handleContractResult(activity, e.getResult());
        }
    }
}
