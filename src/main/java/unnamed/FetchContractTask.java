/*
 * Background task that fetches the contract for one plan id through the wallet API and passes it
 * to RegularEnsurePurchase.showContract. A WalletException sends its result to onContractFailed
 * instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getContractParam;
import com.tormenex.licai.ui.target.RegularEnsurePurchase;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class FetchContractTask extends Task {

    final RegularEnsurePurchase purchase;
    /**
     * Plan id, sent as the only request parameter.
     */
    final String planId;

    public FetchContractTask(RegularEnsurePurchase owner, String id, int delay,
            String serial, String planId) {
        super(id, delay, serial);
        purchase = owner;
        this.planId = planId;
    }

    @Override
    public void execute() {
        try {
            RegularEnsurePurchase.showContract(purchase, Wallet.getInstance(purchase)
                    .getPlanContract(new getContractParam(planId)));
        } catch (WalletException e) {
            RegularEnsurePurchase.onContractFailed(purchase, e.getResult());
        }
    }
}
