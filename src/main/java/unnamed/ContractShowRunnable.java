/*
 * Turns off the activity's loading state and opens the contract's service agreement by passing its
 * name and URL to showWebPage.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class ContractShowRunnable implements Runnable {

    final RegularPurchaseActivity activity;

    final ContractEntity contract;

    public ContractShowRunnable(final RegularPurchaseActivity fa,ContractEntity bal) {
        activity = fa;
        contract = bal;
    }

    @Override
    public void run() {
        RegularPurchaseActivity.setLoading(activity, false);
        // The contract must be non-null here, because both getters are called on it without a
        // check.
        activity.showWebPage(contract.getSerAgreementName(), contract.getSerAgreementUrl());
    }
}
