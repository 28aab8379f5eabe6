/*
 * Background task that fetches a plan's contract before purchase, built from the plan id, amount
 * and ticket id. It hands the contract to RegularEnsurePurchase.showContract, the same callback
 * FetchContractTask uses, and a WalletException's result to onContractFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getPlanContractBeforePurchase;
import com.tormenex.licai.ui.target.RegularEnsurePurchase;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class FetchPrepurchaseContractTask extends Task {

    final RegularEnsurePurchase purchase;
    final String amount;
    final String planId;
    final String ticketId;

    /**
     * The constructor takes planId, amount, ticketId in that order, and the request object below
     * is built in that same order, not the order the fields are declared in.
     */
    public FetchPrepurchaseContractTask(RegularEnsurePurchase owner, String id, int delay,
            String serial, String planId, String amount, String ticketId) {
        super(id, delay, serial);
        purchase = owner;
        this.planId = planId;
        this.amount = amount;
        this.ticketId = ticketId;
    }

    @Override
    public void execute() {
        try {
            RegularEnsurePurchase.showContract(
                    purchase,
                    Wallet.getInstance(purchase).getPlanContractBeforePurchase(
                            new getPlanContractBeforePurchase(planId, amount, ticketId)));
        } catch (WalletException e) {
            RegularEnsurePurchase.onContractFailed(purchase, e.getResult());
        }
    }
}
