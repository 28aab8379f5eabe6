/*
 * Shows a refused password check on the security settings screen by passing the result's message,
 * resolved with the activity, to its fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.SecuritySettingActivity;

public class VerifyErrorRunnable implements Runnable {
    final SecuritySettingActivity activity;
    final Result result;

    public VerifyErrorRunnable(SecuritySettingActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    public void run() {
        this.activity.fail(this.result.getMsg(this.activity));
    }
}
