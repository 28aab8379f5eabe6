/*
 * Applies a fetched creditor-list page to the activity. A null result leaves the data untouched
 * and shows the clickable footer. A non-empty page is appended to both the adapter and the credits
 * list, and the page parameter advances. Paging stops once the credits list holds at least the
 * reported total.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.CurrentCredit;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;

public class CreditorListUpdater implements Runnable
{
    final CurrentCreditorListActivity activity;
    final QueryResult result;

    public CreditorListUpdater(CurrentCreditorListActivity activity, QueryResult result)
    {
        this.activity = activity;
        this.result = result;
    }

    public void run()
    {
        if (this.result != null)
        {
            // An empty page ends paging. The empty view shows only if nothing was loaded before,
            // and hasMore is cleared.
            if (this.result.getListSize() <= 0)
            {
                if (CurrentCreditorListActivity.getCredits(this.activity).size() == 0)
                    this.activity.showNullView();
                else
                    this.activity.removeFootView();
                CurrentCreditorListActivity.setHasMore(this.activity,false);
                CurrentCreditorListActivity.setLoading(this.activity,false);
                return;
            }
            // The head comes from the last item already loaded, so this must run before the
            // credits list is extended; otherwise the head would come from the new page. Adapter
            // rows are built from the new data through getListByHead, while the credits list
            // receives the raw page data.
            CurrentCreditorListActivity.getAdapter(this.activity).addAll(CurrentCredit.getListByHead(CurrentCredit.getLastItemHead(CurrentCreditorListActivity.getCredits(this.activity)),this.result.getData()));
            CurrentCreditorListActivity.getCredits(this.activity).addAll(this.result.getData());
            CurrentCreditorListActivity.getAdapter(this.activity).notifyDataSetChanged();
            CurrentCreditorListActivity.getCreditListParam(this.activity).setCurrentAddSelf();
            // Example: with a total of 25 and pages of 10, the third page brings the list to 25.
            // The footer is then removed and hasMore is cleared.
            if (CurrentCreditorListActivity.getCredits(this.activity).size() >= this.result.getTotalNum())
            {
                this.activity.removeFootView();
                CurrentCreditorListActivity.setHasMore(this.activity,false);
                return;
            }
        }
        else
        {
            this.activity.showClickableFootView();
        }
        // Reached after a null result or after a page that leaves more to load; it clears the
        // loading flag so the next page can be requested.
        CurrentCreditorListActivity.setLoading(this.activity,false);
    }
}
