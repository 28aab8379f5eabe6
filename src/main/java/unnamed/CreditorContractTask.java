/*
 * Background task that fetches a plan contract through the wallet API for the given plan id,
 * product name and contract type. The returned contract goes to
 * CurrentCreditorListActivity.onContractResult. A WalletException's result goes to onSubmitResult
 * instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class CreditorContractTask extends BackgroundExecutor.Task
{
    final CurrentCreditorListActivity activity;
    final String planId;
    final String productName;
    final String contractType;

    public CreditorContractTask(CurrentCreditorListActivity activity, String id, int delay, String serial, String planId, String productName, String contractType)
    {
        super(id, delay, serial);
        this.activity = activity;
        this.planId = planId;
        this.productName = productName;
        this.contractType = contractType;
    }

    public void execute()
    {
        try
        {
            // The three constructor values are passed to the request unchanged, in the order plan
            // id, product name, contract type.
            CurrentCreditorListActivity.onContractResult(this.activity, Wallet.getInstance(this.activity).getPlanContract(new PlansSet.getContractParam(this.planId, this.productName, this.contractType)));
            return;
        }
        catch (WalletException e)
        {
            CurrentCreditorListActivity.onSubmitResult(this.activity, e.getResult());
        }
    }
}
