/*
 * Clears loading and shows the result's message through fail, leaving the amount input as it is.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class PurchaseFailRunnable implements Runnable {

    final RegularPurchaseActivity activity;
    final Result result;

    public PurchaseFailRunnable(final RegularPurchaseActivity fa,final Result r) {
        activity = fa;
        result = r;
    }

    @Override
    public void run() {
        RegularPurchaseActivity.setLoading(activity, false);
        // The message is resolved against activity.mContext rather than the activity itself.
        activity.fail(result.getMsg(activity.mContext));
    }
}
