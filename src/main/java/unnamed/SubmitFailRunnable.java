/*
 * Shows the failure message from a rejected submission. Unlike the success path, it leaves the
 * activity open.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.SetFastItemActivity;

public class SubmitFailRunnable implements Runnable {

    final SetFastItemActivity activity;
    final Result result;

    public SubmitFailRunnable(SetFastItemActivity activity, Result result){
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity));
    }
}
