/*
 * Reports a failed purchase by passing the result's message, resolved against the purchase screen,
 * to its fail method; no dialog is dismissed here.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.target.RegularEnsurePurchase;

public class PurchaseFailureRunnable2 implements Runnable {

    final RegularEnsurePurchase purchase;
    final Result result;

    public PurchaseFailureRunnable2(RegularEnsurePurchase owner, Result result) {
        purchase = owner;
        this.result = result;
    }

    public void run() {
        purchase.fail(result.getMsg(purchase));
    }

}
