/*
 * Shows the Result message of a failed login-password update on PasswordLoginUpdateActivity
 * through fail, resolving the text with the activity as context. The activity is not finished.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.PasswordLoginUpdateActivity;

public class UpdatePasswordFailRunnable implements Runnable {
    final Result result;
    final PasswordLoginUpdateActivity activity;
    
    public UpdatePasswordFailRunnable(final PasswordLoginUpdateActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    @Override
    public void run() {
        this.activity.fail(this.result.getMsg(this.activity));
    }
}
