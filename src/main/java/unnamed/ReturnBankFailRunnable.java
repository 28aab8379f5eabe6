/*
 * Clears the loading state after the return-bank request fails, then shows the Result's message,
 * resolved with the activity's mContext.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.SetFastItemActivity;

public class ReturnBankFailRunnable implements Runnable {

    final SetFastItemActivity activity;
    final Result result;

    public ReturnBankFailRunnable(SetFastItemActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        SetFastItemActivity.setLoading(activity, false);
        activity.fail(result.getMsg(activity.mContext));
    }

}
