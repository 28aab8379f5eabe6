/*
 * Runnable that ends a failed balance request on the purchase screen: it dismisses the progress
 * dialog, then passes the result's message, resolved against the activity's mContext, to the
 * activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

public class BalanceFailureRunnable implements Runnable {

    final CurrentPlanPurchaseActivity activity;
    final Result result;

    public BalanceFailureRunnable(CurrentPlanPurchaseActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {

        CurrentPlanPurchaseActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));

    }
}
