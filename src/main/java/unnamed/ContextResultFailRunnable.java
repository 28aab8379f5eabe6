/*
 * Resolves the Result's message text with the activity's mContext field and shows it through
 * activity.fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.LoginActivity;

public class ContextResultFailRunnable implements Runnable {

    final LoginActivity activity;
    final Result result;

    public ContextResultFailRunnable(LoginActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity.mContext));
    }
}
