/*
 * Enables the amount input again after PasswordSubmitRunnable disabled it, then shows the result's
 * message through fail.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class PurchaseErrorRunnable implements Runnable {

    final RegularPurchaseActivity activity;

    final Result result;

    public PurchaseErrorRunnable(final RegularPurchaseActivity fa,final Result r) {
        activity = fa;
        result = r;
    }

    @Override
    public void run() {
        RegularPurchaseActivity.getQuery(activity).id(R.id.things_amount_input_text).enabled(true);
        // Unlike PurchaseFailRunnable, this leaves the loading state unchanged.
        activity.fail(result.getMsg(activity));
    }
}
