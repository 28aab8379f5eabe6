/*
 * A Runnable that, on a failed phone-change request, dismisses the activity's progress dialog and
 * shows the Result's message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ModifyPhoneActivity;

public class ModifyPhoneDismissFailRunnable implements Runnable {

    final ModifyPhoneActivity activity;

    final Result result;

    public ModifyPhoneDismissFailRunnable(ModifyPhoneActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        ModifyPhoneActivity.getProgressDialog(activity).dismiss();
        // The message is resolved from the Result with the activity's context.
        activity.fail(result.getMsg(activity.mContext));
    }
}
