/*
 * Shows a Result's message as a failure on the login activity, resolving the text with the
 * activity itself as the context rather than mContext.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.LoginActivity;

public class ResultMessageFailRunnable implements Runnable {

    final LoginActivity activity;
    final Result result;

    public ResultMessageFailRunnable(LoginActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity));
    }
}
