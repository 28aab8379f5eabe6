/*
 * Applies one page of points records to the detail list on the UI side. Integral.getListByHead
 * receives the head of the last record already held, so the header flags of the new rows continue
 * from where the previous page ended. The adapter gets that processed list, while the raw page is
 * appended to the fragment's record list. A null result only restores the clickable footer.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.ui.account.integral.IntegralDetailAllFragment;

public class IntegralDetailListUpdater implements Runnable {

    final IntegralDetailAllFragment fragment;

    final QueryResult result;

    public IntegralDetailListUpdater(IntegralDetailAllFragment fragment, QueryResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            if (result.getListSize() <= 0) {
                // An empty page stops paging: with no records at all the empty view shows,
                // otherwise the footer is removed.
                if (IntegralDetailAllFragment.getIntegrals(fragment).size() == 0) {
                    fragment.showNullView();
                } else {
                    fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                return;
            }
            // Order matters here: getLastItemHead must read the record list before this page is
            // appended to it in the next step.
            IntegralDetailAllFragment.getAdapter7(fragment).addAll(
                    Integral.getListByHead(Integral
                                    .getLastItemHead(IntegralDetailAllFragment.getIntegrals(fragment)),
                            result.getData()));
            IntegralDetailAllFragment.getIntegrals(fragment).addAll(result.getData());
            IntegralDetailAllFragment.getExpensesParam(fragment).setCurrentAddSelf();
            // Reaching getTotalNum (for example 30 of 30) removes the footer and disables loading.
            // These early returns leave the refresh flag as it was.
            if (IntegralDetailAllFragment.getIntegrals(fragment).size() >= result.getTotalNum()) {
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
