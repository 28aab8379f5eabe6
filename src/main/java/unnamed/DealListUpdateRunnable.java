/*
 * Merges one page of deal results into the fragment's lists and updates its footer, paging and
 * refresh state.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Deal;
import com.tormenex.licai.ui.deal.DealAllFragment;

public class DealListUpdateRunnable implements Runnable {
    final DealAllFragment fragment;
    final QueryResult result;

    public DealListUpdateRunnable(DealAllFragment dealAllFragment, QueryResult queryResult) {
        fragment = dealAllFragment;
        result = queryResult;
    }

    @Override
    public void run() {
        // A null result only shows the clickable footer. An empty page shows the empty view if
        // nothing has loaded yet, or else removes the footer, and in both cases stops further
        // loading.
        if (result != null) {
            if (result.getListSize() <= 0) {
                if (DealAllFragment.getDealList(fragment).size() == 0) {
                    fragment.showNullView();
                } else {
                    fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                return;
            }
            // Head entries are computed from the last head in the list as it stood before this
            // page, so this must run before the page is appended below.
            DealAllFragment.getHeadDealList(fragment).addAll(Deal.getListByHead(Deal.getLastItemHead(DealAllFragment.getDealList(fragment)), result.getData()));
            DealAllFragment.getDealList(fragment).addAll(result.getData());
            DealAllFragment.getPager(fragment).setCurrentAddSelf();
            // Once the loaded count reaches the server total, for example 40 of 40, the footer is
            // removed and loading stops. This early return, like the empty-page one, leaves
            // setIsRefresh uncalled.
            if (DealAllFragment.getDealList(fragment).size() >= result.getTotalNum()) {
                fragment.removeFootView();
                fragment.setRefreshable(false);
                return;
            }
        } else {
            fragment.showClickableFootView();
        }
        fragment.setIsRefresh(false);
    }
}
