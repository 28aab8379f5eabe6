package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

/**
 * A refused withdrawal: the loading dialog closes and the message is shown.
 */
public class WithdrawResultRunnable implements Runnable {
    final ApplyCashActivity activity;
    final Result result;

    public WithdrawResultRunnable(ApplyCashActivity applyCashActivity, Result result) {
        activity = applyCashActivity;
        this.result = result;
    }

    @Override
    public void run() {
        ApplyCashActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
