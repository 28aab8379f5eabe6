/*
 * Clears the activity's loading state, then shows the result's message, resolved against the
 * activity, through fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class ContractFailRunnable implements Runnable {

    final RegularPurchaseActivity activity;
    final Result result;

    public ContractFailRunnable(final RegularPurchaseActivity fa,final Result r) {
        activity = fa;
        result = r;
    }

    @Override
    public void run() {
        // Loading is cleared before the message is shown, so the indicator is off when the error
        // appears.
        RegularPurchaseActivity.setLoading(activity, false);
        activity.fail(result.getMsg(activity));
    }
}
