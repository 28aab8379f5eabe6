/*
 * Dismisses the contract-fetch progress dialog and passes the entity's agreement name and URL to
 * the purchase screen's showWebPage.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.target.RegularEnsurePurchase;

public class ShowContractRunnable implements Runnable {

    final RegularEnsurePurchase purchase;
    final ContractEntity entity;

    public ShowContractRunnable(RegularEnsurePurchase owner, ContractEntity entity) {
        purchase = owner;
        this.entity = entity;
    }

    public void run() {
        purchase.mFetchProgressDialog.dismiss();
        purchase.showWebPage(entity.getSerAgreementName(), entity.getSerAgreementUrl());
    }

}
