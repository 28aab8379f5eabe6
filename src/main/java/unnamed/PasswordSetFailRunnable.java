package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.PasswordLoginSetActivity;

/**
 * Shows the failure message for setting the login password; the screen stays open.
 */
public class PasswordSetFailRunnable implements Runnable {
    final Result result;
    final PasswordLoginSetActivity activity;
    
    public PasswordSetFailRunnable(final PasswordLoginSetActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    @Override
    public void run() {
        this.activity.fail(this.result.getMsg(this.activity));
    }
}
