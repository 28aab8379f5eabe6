/*
 * Runnable for a failed unbind: hides the progress dialog and shows the result's localized
 * message, leaving the screen open.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.UnbindCardActivity;

public class UnbindCardFailure implements Runnable {
    final UnbindCardActivity activity;
    final Result result;

    public UnbindCardFailure(UnbindCardActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.showDialog(false);
        activity.fail(result.getMsg(activity));
    }
}
