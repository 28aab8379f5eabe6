/*
 * Stores the text entered in the input dialog as the purchase screen's pending amount, then calls
 * submitPurchase.
 */
package unnamed;

import com.tormenex.licai.ui.target.RegularEnsurePurchase;

class PurchaseAfterInputRunnable implements Runnable {

    final PurchaseInputListener2 listener;
    final String result;

    PurchaseAfterInputRunnable(PurchaseInputListener2 purchaseInputListener, String result) {
        listener = purchaseInputListener;
        this.result = result;
    }

    @Override
    public void run() {
        // The text is stored as entered, with no parsing or checking here.
        RegularEnsurePurchase.setPendingAmount(listener.purchase, result);
        RegularEnsurePurchase.submitPurchase(listener.purchase);
    }

}
