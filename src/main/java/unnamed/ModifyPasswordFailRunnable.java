/*
 * A Runnable that, on a failed password change, closes the activity's progress dialog and then
 * shows the failed Result's message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ModifyPasswordActivity;

public class ModifyPasswordFailRunnable implements Runnable {

    final ModifyPasswordActivity activity;

    final Result result;

    public ModifyPasswordFailRunnable(ModifyPasswordActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        ModifyPasswordActivity.getProgressDialog(activity).dismiss();
        // The message is resolved from the Result with the activity's context.
        activity.fail(result.getMsg(activity.mContext));
    }
}
