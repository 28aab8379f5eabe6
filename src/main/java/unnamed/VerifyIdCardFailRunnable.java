/*
 * Shows the Result message of a failed ID-card check on PasswordReviseGetBackActivity through
 * fail, resolving the text with the activity as context. The screen stays open.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.PasswordReviseGetBackActivity;

public class VerifyIdCardFailRunnable implements Runnable {
    final Result result;
    final PasswordReviseGetBackActivity activity;

    public VerifyIdCardFailRunnable(final PasswordReviseGetBackActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        this.activity.fail(this.result.getMsg(this.activity));
    }
}
