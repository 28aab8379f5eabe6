/*
 * Runnable that reports a failed Result on the welcome activity by showing its message through
 * fail, and then opens the main screen anyway.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.FirstWelcomeActivity;

public class ActivityFailureNotifier implements Runnable {

    public ActivityFailureNotifier(FirstWelcomeActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity));
        FirstWelcomeActivity.openMainScreen(activity);
    }

    final FirstWelcomeActivity activity;
    final Result result;
}
