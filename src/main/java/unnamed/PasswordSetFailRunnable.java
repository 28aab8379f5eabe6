/*
 * Shows a failed Result's message through fail on any BaseActivity, resolving the text with the
 * activity as context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;

public class PasswordSetFailRunnable implements Runnable {
    final Result result;
    final BaseActivity activity;
    
    public PasswordSetFailRunnable(final BaseActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    @Override
    public void run() {
        this.activity.fail(this.result.getMsg(this.activity));
    }
}
