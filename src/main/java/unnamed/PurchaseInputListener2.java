/*
 * Input dialog listener whose OK callback wraps the entered text in PurchaseAfterInputRunnable and
 * passes it to the purchase screen's ui method.
 */
package unnamed;

import com.tormenex.licai.amberwhitesky.dialog.CustomDialog.InputDialogListener;
import com.tormenex.licai.ui.target.RegularEnsurePurchase;

public class PurchaseInputListener2 implements InputDialogListener {

    final RegularEnsurePurchase purchase;

    public PurchaseInputListener2(RegularEnsurePurchase owner) {
        purchase = owner;
    }

    @Override
    public void onOK(String result) {
        purchase.ui(new PurchaseAfterInputRunnable(this, result));
    }

}
