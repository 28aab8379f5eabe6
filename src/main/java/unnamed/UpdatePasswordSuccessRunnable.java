/*
 * After a successful login-password update, shows the Result's message as a success on
 * PasswordLoginUpdateActivity and then finishes the activity without setting a result code.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.PasswordLoginUpdateActivity;

public class UpdatePasswordSuccessRunnable implements Runnable {
    final Result result;
    final PasswordLoginUpdateActivity activity;
    
    public UpdatePasswordSuccessRunnable(final PasswordLoginUpdateActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    @Override
    public void run() {
        this.activity.success(this.result.getMsg(this.activity));
        this.activity.finish();
    }
}
