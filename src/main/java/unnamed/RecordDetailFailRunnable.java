/*
 * After a failed detail request, shows the error message, turns the footer into a clickable view,
 * and clears the loading flag so the scroll listener can fetch again.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.SellRecordDetailActivity;

public class RecordDetailFailRunnable implements Runnable {

    final SellRecordDetailActivity activity;
    final Result result;

    public RecordDetailFailRunnable(SellRecordDetailActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity.mContext));
        activity.showClickableFootView();
        SellRecordDetailActivity.setLoading(activity, false);
    }
}
