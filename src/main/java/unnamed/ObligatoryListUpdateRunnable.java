/*
 * Merges one fetched page of obligatory entries into ObligatoryRightFragment's data list and its
 * adapter, and decides whether more pages may load.
 */
package unnamed;

import com.tormenex.licai.entity.ObligatoryResult;
import com.tormenex.licai.ui.account.ObligatoryRightFragment;

public class ObligatoryListUpdateRunnable implements Runnable {
    final ObligatoryResult result;
    final ObligatoryRightFragment fragment;
    
    public ObligatoryListUpdateRunnable(final ObligatoryRightFragment fragment, final ObligatoryResult result) {
        this.fragment = fragment;
        this.result = result;
    }
    
    @Override
    public void run() {
        // A null result leaves the data untouched, shows the clickable footer and clears the
        // refresh flag.
        if (this.result != null) {
            if (this.result.getList().size() > 0) {
                ObligatoryRightFragment.getData(this.fragment).addAll(this.result.getList());
                ObligatoryRightFragment.getRightAdapter(this.fragment).addAll(this.result.getList());
                ObligatoryRightFragment.getRightListParams(this.fragment).setCurrentAddSelf();
                // Paging stops once the data holds at least getTotalNum entries. For example, with
                // a total of 25, pages of 10, 10 and 5 bring the count to 10, 20 and then 25, so
                // the third page removes the footer and disables refresh. The return skips
                // setIsRefresh(false).
                if (ObligatoryRightFragment.getData(this.fragment).size() >= this.result.getTotalNum()) {
                    this.fragment.removeFootView();
                    this.fragment.setRefreshable(false);
                    return;
                }
            }
            else {
                // An empty page also ends paging. With no data at all the null view is shown;
                // otherwise the footer is removed.
                if (ObligatoryRightFragment.getData(this.fragment).size() == 0) {
                    this.fragment.showNullView();
                }
                else {
                    this.fragment.removeFootView();
                }
                this.fragment.setRefreshable(false);
                return;
            }
        }
        else {
            this.fragment.showClickableFootView();
        }
        this.fragment.setIsRefresh(false);
    }
}
