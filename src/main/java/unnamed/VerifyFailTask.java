/*
 * Runnable that reports a failed verification to the activity's verify helper, passing the message
 * the Result builds for this activity.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;

public class VerifyFailTask implements Runnable {
    final GestureVerifyActivity activity;
    final Result result;

    public VerifyFailTask(GestureVerifyActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    public void run() {
        GestureVerifyActivity.getVerifyHelper(this.activity).fail(this.result.getMsg(this.activity));
    }
}
