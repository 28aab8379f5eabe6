package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.PasswordReviseSetActivity;

/**
 * The new trade password is set: shows the message and closes with RESULT_OK.
 */
public class ReviseSetSuccessRunnable implements Runnable {
    final PasswordReviseSetActivity activity;
    final Result result;

    public ReviseSetSuccessRunnable(PasswordReviseSetActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.success(result.getMsg(activity));
        activity.setResult(-1);
        activity.finish();
    }
}
