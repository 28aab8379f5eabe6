/*
 * Closes the activity's progress dialog first and then shows the given failure message, so a
 * failed request does not leave the dialog open.
 */
package unnamed;

import com.tormenex.licai.ui.account.LoginActivity;

public class DismissFailRunnable implements Runnable {

    final LoginActivity activity;
    final String message;

    public DismissFailRunnable(LoginActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        LoginActivity.getProgressDialog(activity).dismiss();
        activity.fail(message);
    }
}
