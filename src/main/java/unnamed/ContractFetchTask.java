/*
 * Background task that loads the plan contract with the given id through the Wallet singleton. The
 * loaded entity goes to the activity's static onContractLoaded hook. The result of a
 * WalletException goes to onContractFailure instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getContractParam;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class ContractFetchTask extends BackgroundExecutor.Task {

    final CurrentPlanPurchaseActivity activity;
    final String contractId;

    /**
     * id, delay and serial go unchanged to BackgroundExecutor.Task; contractId is kept for the
     * request built in execute.
     */
    public ContractFetchTask(CurrentPlanPurchaseActivity activity, String id, int delay, String serial, String contractId) {
        super(id, delay, serial);
        this.activity = activity;
        this.contractId = contractId;
    }

    @Override
    public void execute() {

        try {

            // Wallet.getInstance receives the activity itself here, where BalanceFetchTask passes
            // activity.mContext.
            ContractEntity entity = Wallet.getInstance(activity).getPlanContract(new getContractParam(contractId));

            CurrentPlanPurchaseActivity.onContractLoaded(activity, entity);

        } catch (WalletException e) {
            CurrentPlanPurchaseActivity.onContractFailure(activity, e.getResult());
        }

    }
}
