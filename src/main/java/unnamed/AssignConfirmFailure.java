/*
 * Runnable bringing a failed assignment result back to the confirm screen: it closes the progress
 * dialog, shows the result's localized message, then re-enables the buttons so another attempt can
 * be made.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.assign.AssignConfirmActivity;

public class AssignConfirmFailure implements Runnable {
    final AssignConfirmActivity activity;
    final Result result;

    public AssignConfirmFailure(AssignConfirmActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        AssignConfirmActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
        AssignConfirmActivity.dispatchSetButtonsEnabled(activity, true);
    }
}
