/*
 * Runnable for a failed purchase: it re-enables the amount field that PurchaseInputApplier
 * disabled and shows the result's message through fail; it dismisses no progress dialog.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

public class PurchaseFailureRunnable implements Runnable {

    final CurrentPlanPurchaseActivity activity;
    final Result result;

    public PurchaseFailureRunnable(CurrentPlanPurchaseActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {

        CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.edit_purchase_amount).enabled(true);
        activity.fail(result.getMsg(activity));

    }
}
