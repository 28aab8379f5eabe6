/*
 * Runnable, posted through the activity's ui method by PurchaseInputListener, that stores the
 * dialog input as the pending amount, disables the amount field, hides the soft keyboard and then
 * asks the activity to confirm the purchase. PurchaseSuccessRunnable and PurchaseFailureRunnable
 * each re-enable the field.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

class PurchaseInputApplier implements Runnable {

    final PurchaseInputListener listener;
    final String input;

    PurchaseInputApplier(PurchaseInputListener listener, String input) {
        this.listener = listener;
        this.input = input;
    }
    @Override
    public void run() {

        CurrentPlanPurchaseActivity.setPendingAmount(listener.activity,input);


        CurrentPlanPurchaseActivity.getAQuery(listener.activity).id(R.id.edit_purchase_amount).enabled(false);


        // The window token comes from the amount field, so the keyboard attached to that field is
        // the one hidden.
        listener.activity.hideSoftInput(CurrentPlanPurchaseActivity.getAQuery(listener.activity).id(R.id.edit_purchase_amount).getView().getWindowToken());

        CurrentPlanPurchaseActivity.callConfirmPurchase(listener.activity);

    }
}
