/*
 * Fetches a plan contract by a single contract code. It reports the result through the same
 * showContract and showContractError helpers that ContractBeforePurchaseTask uses, so both
 * requests end in one display path.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class ContractTask2 extends BackgroundExecutor.Task {

    final RegularPurchaseActivity activity;

    final String contractCode;

    public ContractTask2(final RegularPurchaseActivity fa, String id,
            int delay,
            String serial, String code
    ) {
        super(id, delay, serial);
        activity = fa;
        contractCode  =code;
    }

    @Override
    public void execute() {
        try {
            // The code goes to PlansSet.getContractParam unchanged, with no null or empty check
            // here.
            ContractEntity contract = Wallet.getInstance(activity).getPlanContract(new PlansSet.getContractParam(contractCode));
            RegularPurchaseActivity.showContract(activity,contract);
        } catch (WalletException e) {
            RegularPurchaseActivity.showContractError(activity, e.getResult());
        }

    }
}
