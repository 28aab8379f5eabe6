/*
 * Shows a contract's service agreement after it has been fetched. It dismisses the creditor list's
 * progress dialog, then opens a web page titled with the agreement name at the agreement URL.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;

public class ContractAgreementShower implements Runnable
{
    final CurrentCreditorListActivity activity;
    final ContractEntity contract;

    public ContractAgreementShower(CurrentCreditorListActivity activity, ContractEntity contract)
    {
        this.activity = activity;
        this.contract = contract;
    }

    public void run()
    {
        CurrentCreditorListActivity.getProgressDialog(this.activity).dismiss();
        this.activity.showWebPage(this.contract.getSerAgreementName(), this.contract.getSerAgreementUrl());
    }
}
