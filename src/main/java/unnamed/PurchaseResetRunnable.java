/*
 * Clears the loading state, then hands control back to the activity's triggerPay.
 */
package unnamed;

import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class PurchaseResetRunnable implements Runnable {

    final RegularPurchaseActivity activity;

    public PurchaseResetRunnable(final RegularPurchaseActivity fa) {
        activity = fa;
    }

    @Override
    public void run() {
        // Loading is cleared first, so it is off before triggerPay runs.
        RegularPurchaseActivity.setLoading(activity, false);
        RegularPurchaseActivity.triggerPay(activity);
    }
}
