/*
 * Dismisses the contract-fetch progress dialog, then reports the failed result's message, resolved
 * against the purchase screen, through its fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.target.RegularEnsurePurchase;

public class FetchContractFailureRunnable implements Runnable {

    final RegularEnsurePurchase purchase;
    final Result result;

    public FetchContractFailureRunnable(RegularEnsurePurchase owner, Result result) {
        purchase = owner;
        this.result = result;
    }

    public void run() {
        purchase.mFetchProgressDialog.dismiss();
        purchase.fail(result.getMsg(purchase));
    }

}
