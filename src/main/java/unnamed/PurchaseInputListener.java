/*
 * Input dialog listener that, on OK, wraps the entered string in a PurchaseInputApplier and hands
 * it to the activity's ui method.
 */
package unnamed;

import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

public class PurchaseInputListener implements CustomDialog.InputDialogListener {

    final CurrentPlanPurchaseActivity activity;

    public PurchaseInputListener(CurrentPlanPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOK(String s) {

        activity.ui(new PurchaseInputApplier(this, s));

    }

}
