/*
 * Handles a failed return-bank load: it hides the progress dialog and reports the message, then
 * calls showReturnBank with null so the display is updated with no bank.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

public class ReturnBankFailureRunnable implements Runnable {
    final ApplyCashActivity activity;
    final Result result;

    public ReturnBankFailureRunnable(ApplyCashActivity applyCashActivity, Result result) {
        activity = applyCashActivity;
        this.result = result;
    }

    @Override
    public void run() {
        ApplyCashActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
        ApplyCashActivity.showReturnBank(activity, (ReturnBank) null);
    }
}
