/*
 * After a failed sale-record request, stops the pull-to-refresh indicator and shows the Result's
 * message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.SellRecordActivity;

public class SellRecordFailRunnable implements Runnable {

    final SellRecordActivity activity;
    final Result result;

    public SellRecordFailRunnable(SellRecordActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        SellRecordActivity.getRefreshView(activity).onRefreshComplete();
        activity.fail(result.getMsg(activity));
    }
}
