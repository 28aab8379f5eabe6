/*
 * Runnable that ends a failed contract request on the purchase screen: it dismisses the progress
 * dialog and shows the result's message, resolved with the activity as context, through the
 * activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

public class ContractFailureRunnable implements Runnable {

    final CurrentPlanPurchaseActivity activity;
    final Result result;

    public ContractFailureRunnable(CurrentPlanPurchaseActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {

        CurrentPlanPurchaseActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity));

    }
}
