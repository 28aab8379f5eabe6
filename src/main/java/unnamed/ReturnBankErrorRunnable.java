/*
 * Handles a failed bank lookup on TaskEverydayActivity. It dismisses the progress dialog that
 * GoIntentHandler2 shows before loadBankInfo, then reports the Result's message, resolved through
 * the activity's mContext, via fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class ReturnBankErrorRunnable implements Runnable {
    final TaskEverydayActivity activity;
    final Result result;
    public ReturnBankErrorRunnable(TaskEverydayActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        TaskEverydayActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
