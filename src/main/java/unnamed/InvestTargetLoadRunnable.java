/*
 * Applies one page of invest-target results to the fragment. It appends rows, advances the
 * request's page counter and decides whether more pages remain or the list has ended.
 */
package unnamed;

import com.tormenex.licai.entity.InvestTargetResult;
import com.tormenex.licai.ui.account.InvestTargetFragment;

public class InvestTargetLoadRunnable implements Runnable {
    final InvestTargetFragment fragment;
    final InvestTargetResult result;

    public InvestTargetLoadRunnable(InvestTargetFragment fragment, InvestTargetResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        // A null result shows the clickable footer and then clears the refresh flag at the end.
        if (result != null) {
            // An empty page ends paging: with no rows loaded at all the empty view is shown,
            // otherwise the footer is removed. Refresh is then turned off, and the return skips
            // the final setIsRefresh(false).
            if (result.getList().size() <= 0) {
                if (InvestTargetFragment.getDataList(fragment).size() == 0) {
                    fragment.showNullView();
                } else {
                    fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                return;
            }

            InvestTargetFragment.getDataList(fragment).addAll(result.getList());
            InvestTargetFragment.getAdapter3(fragment).addAll(result.getList());
            InvestTargetFragment.getRollOutRequest(fragment).setCurrentAddSelf();

            // With totalNum 25 and pages of 10, the third page brings the list to 25, so the
            // footer is removed and paging stops.
            if (InvestTargetFragment.getDataList(fragment).size() >= result.getTotalNum()) {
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
