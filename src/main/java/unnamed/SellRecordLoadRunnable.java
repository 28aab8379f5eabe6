/*
 * Applies one page of monthly sale records to the expandable list, then expands all groups and
 * advances the page. An empty page ends paging, and a null result leaves a clickable footer.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.SellRecordActivity;

public class SellRecordLoadRunnable implements Runnable {

    final SellRecordActivity activity;
    final QueryResult result;

    public SellRecordLoadRunnable(SellRecordActivity activity, QueryResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            // An empty page turns refreshing off. It shows the empty view only when no earlier
            // records exist; otherwise only the footer is removed.
            if (result.getListSize() <= 0) {
                if (SellRecordActivity.getRecords(activity).size() == 0) {
                    activity.showNullView();
                } else {
                    activity.removeFootView();
                }
                activity.setRefreshable(false);
                return;
            }
            SellRecordActivity.getRefreshView(activity).onRefreshComplete();
            SellRecordActivity.getRecords(activity).addAll(result.getData());
            // The adapter receives the whole accumulated list, not just the new page, before it is
            // notified.
            SellRecordActivity.getAdapter(activity).setMothSellEntities(SellRecordActivity.getRecords(activity));
            SellRecordActivity.getAdapter(activity).notifyDataSetChanged();
            SellRecordActivity.expandAllGroups(activity);
            SellRecordActivity.getParam(activity).setCurrentAddSelf();
            // Example: with a total of 30, holding 20 records and adding 10 more reaches 30. The
            // footer is removed and refreshing is disabled.
            if (SellRecordActivity.getRecords(activity).size() >= result.getTotalNum()) {
                activity.removeFootView();
                activity.setRefreshable(false);
                return;
            }
        } else {
            activity.showClickableFootView();
        }
        activity.setIsRefresh(false);
    }
}
