/*
 * Runnable that merges one page of completed orders into the fragment's list and adapter, then
 * settles the footer and refresh state.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.order.ComplishFragment;

public class ComplishListUpdater implements Runnable {

    final ComplishFragment fragment;

    final QueryResult result;

    public ComplishListUpdater(ComplishFragment that, QueryResult result) {

        this.fragment = that;
        this.result = result;
    }

    @Override
    public void run() {
        // A null result shows the clickable footer and then clears the refresh flag.
        if(result!=null){
            // An empty page ends paging. The null view appears only when nothing was loaded
            // before; otherwise the footer is removed.
            if (result.getListSize() <= 0) {
                if (ComplishFragment.getAssetList(fragment).size() == 0) {
                    fragment.showNullView();
                } else {
                    fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                return;
            }
            ComplishFragment.getAssetList(fragment).addAll(result.getData());
            ComplishFragment.getAdapter11(fragment).addAll(result.getData());
            ComplishFragment.getPurchaseDetailParam(fragment).setCurrentAddSelf();
            // Once the list holds the total count, for example 20 items of 20, the footer is
            // removed and refreshable is turned off. Both early returns skip setIsRefresh(false).
            if (ComplishFragment.getAssetList(fragment).size() >= result.getTotalNum()) {
                fragment.removeFootView();
                fragment.setRefreshable(false);
                return;
            }
        }else{
            fragment.showClickableFootView();
        }
        fragment.setIsRefresh(false);
    }

}
