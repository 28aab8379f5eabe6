/*
 * Shows a failed order-details request: it dismisses the loading dialog, then passes the result's
 * message, resolved against the activity, to the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;

public class OrderDetailsFailureRunnable implements Runnable {
    final MallSeeOrderDetailsActivity activity;
    final Result result;

    public OrderDetailsFailureRunnable(MallSeeOrderDetailsActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        MallSeeOrderDetailsActivity.getLoadingDialog(activity).dismiss();
        activity.fail(result.getMsg(activity));
    }
}
