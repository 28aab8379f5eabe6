/*
 * A Runnable that, on a failed assets load, switches MyAssetsActivity to its retry state and shows
 * the Result's message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.MyAssetsActivity;

public class MyAssetsFailRunnable implements Runnable {

    final MyAssetsActivity activity;

    final Result result;

    public MyAssetsFailRunnable(MyAssetsActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        MyAssetsActivity.showRetryState(activity);
        // The message is resolved from the Result with the activity's context.
        activity.fail(result.getMsg(activity.mContext));
    }
}
