package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.PasswordReviseSetActivity;

/**
 * Shows why the new trade password was refused; the screen stays open.
 */
public class ReviseSetFailRunnable implements Runnable {
    final PasswordReviseSetActivity activity;
    final Result result;

    public ReviseSetFailRunnable(PasswordReviseSetActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity));
    }
}
