/*
 * Applies one page of sale-record details to the list. A null result leaves a clickable footer. An
 * empty page ends the list or shows the empty view. A page with data is appended and the page
 * counter advanced.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.RecordDetailEntity;
import com.tormenex.licai.ui.account.SellRecordDetailActivity;

public class RecordDetailLoadRunnable implements Runnable {

    final SellRecordDetailActivity activity;
    final QueryResult result;

    public RecordDetailLoadRunnable(SellRecordDetailActivity activity, QueryResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            if (result.getListSize() <= 0) {
                // With no records held yet, an empty page means there is no data at all, so the
                // empty view is shown. Otherwise earlier pages exist and only the footer is
                // removed.
                if (SellRecordDetailActivity.getRecords(activity).size() == 0) {
                    activity.showNullView();
                } else {
                    activity.removeFootView();
                }
                SellRecordDetailActivity.setLoading(activity, false);
                return;
            }
            // The last head is taken from the records before the new page is added in the next
            // step, so the new page's heads continue from the previous page's last group.
            SellRecordDetailActivity.getAdapter(activity).addAll(RecordDetailEntity.getListByHead(
                    RecordDetailEntity.getLastItemHead(SellRecordDetailActivity.getRecords(activity)), result.getData()));
            SellRecordDetailActivity.getRecords(activity).addAll(result.getData());
            SellRecordDetailActivity.getAdapter(activity).notifyDataSetChanged();
            SellRecordDetailActivity.getParam(activity).setCurrentAddSelf();
            // Example: with a total of 25, holding 20 records and adding 5 more gives 25, which
            // meets the total. The footer is removed and refreshing is disabled.
            if (SellRecordDetailActivity.getRecords(activity).size() >= result.getTotalNum()) {
                activity.removeFootView();
                SellRecordDetailActivity.setRefreshable(activity, false);
                return;
            }
        } else {
            activity.showClickableFootView();
        }
        SellRecordDetailActivity.setLoading(activity, false);
    }
}
