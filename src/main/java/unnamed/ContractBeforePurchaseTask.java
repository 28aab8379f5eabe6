/*
 * Requests the plan contract that applies before a purchase, built from three strings given at
 * construction. It hands the contract to showContract or the failure result to showContractError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class ContractBeforePurchaseTask extends BackgroundExecutor.Task {

    final RegularPurchaseActivity activity;

    /**
     * The three strings go to the request in the order received; their meaning is set by
     * PlansSet.getPlanContractBeforePurchase.
     */
    final String fieldOne;

    final String fieldTwo;

    final String fieldThree;

    public ContractBeforePurchaseTask(final RegularPurchaseActivity fa, String id,
            int delay,
            String serial, String f, String s, String t
    ) {
        super(id, delay, serial);
        activity = fa;
        fieldOne = f;
        fieldTwo = s;
        fieldThree = t;
    }

    @Override
    public void execute() {
        try {
            // Only WalletException is caught, so each run ends in exactly one of the two helpers.
            ContractEntity contract = Wallet.getInstance(activity).getPlanContractBeforePurchase(new PlansSet
                    .getPlanContractBeforePurchase(fieldOne,fieldTwo,fieldThree));
            RegularPurchaseActivity.showContract(activity,contract);
        } catch (WalletException e) {
            RegularPurchaseActivity.showContractError(activity, e.getResult());
        }

    }
}
