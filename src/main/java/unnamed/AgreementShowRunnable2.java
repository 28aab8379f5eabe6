/*
 * Runnable that closes the purchase screen's progress dialog and then opens a web page for the
 * contract's service agreement, using the agreement name as the title and the agreement URL as the
 * address.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

public class AgreementShowRunnable2 implements Runnable {

    final CurrentPlanPurchaseActivity activity;
    final ContractEntity contract;

    public AgreementShowRunnable2(CurrentPlanPurchaseActivity activity, ContractEntity contract) {
        this.activity = activity;
        this.contract = contract;
    }

    @Override
    public void run() {

        CurrentPlanPurchaseActivity.getProgressDialog(activity).dismiss();

        activity.showWebPage(contract.getSerAgreementName(), contract.getSerAgreementUrl());

    }
}
