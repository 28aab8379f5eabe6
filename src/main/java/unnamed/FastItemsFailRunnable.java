/*
 * Ends the loading state and shows the failure message from the Result, resolved against the
 * activity.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.SetFastItemActivity;

public class FastItemsFailRunnable implements Runnable{

    final SetFastItemActivity activity;
    final Result result;

    public FastItemsFailRunnable(SetFastItemActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        SetFastItemActivity.setLoading(activity, false);
        activity.fail(result.getMsg(activity));
    }
}
