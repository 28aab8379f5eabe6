/*
 * Shows a loaded ReturnBank on the apply-cash screen after dismissing the progress dialog. It is
 * the success counterpart to ReturnBankFailureRunnable, which shows null instead.
 */
package unnamed;

import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

public class ReturnBankDisplayRunnable implements Runnable {
    final ApplyCashActivity activity;
    final ReturnBank bank;

    public ReturnBankDisplayRunnable(ApplyCashActivity applyCashActivity, ReturnBank returnBank) {
        activity = applyCashActivity;
        bank = returnBank;
    }

    @Override
    public void run() {
        ApplyCashActivity.getProgressDialog(activity).dismiss();
        ApplyCashActivity.showReturnBank(activity, bank);
    }
}
