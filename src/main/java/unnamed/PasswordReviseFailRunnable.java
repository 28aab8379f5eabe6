/*
 * Ends a pending submission on PasswordReviseActivity. It clears the submitting flag, closes the
 * progress dialog and shows the failed Result's message through fail, with the text resolved
 * against the activity itself.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.PasswordReviseActivity;

public class PasswordReviseFailRunnable implements Runnable {
    final Result result;
    final PasswordReviseActivity activity;
    
    public PasswordReviseFailRunnable(final PasswordReviseActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    @Override
    public void run() {
        PasswordReviseActivity.setSubmitting(this.activity, false);
        PasswordReviseActivity.getProgressDialog(this.activity).dismiss();
        this.activity.fail(this.result.getMsg(this.activity));
    }
}
