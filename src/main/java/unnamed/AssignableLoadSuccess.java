/*
 * Runnable applying one fetched page to the assignable list: rows go into both the fragment's
 * order list and its adapter, and loading stops once the held count reaches the server's total. A
 * null result leaves the tappable footer for a retry.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.assign.AssignableFragment;

public class AssignableLoadSuccess implements Runnable {
    final AssignableFragment fragment;
    final QueryResult result;

    public AssignableLoadSuccess(AssignableFragment fragment, QueryResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            if (result.getListSize() > 0) {
                AssignableFragment.getOrders(fragment).addAll(result.getData());
                AssignableFragment.getOrderAdapter(fragment).addAll(result.getData());
                //滑到最后将参数设置为在已有数据上追加
                AssignableFragment.getOrderParam(fragment).setCurrentAddSelf();
                // Example: 20 rows held against a total of 20 means nothing remains, so the footer
                // is removed and further loads are switched off.
                if (AssignableFragment.getOrders(fragment).size() >= result.getTotalNum()) {
                    fragment.removeFootView();
                    fragment.setRefreshable(false);
                    return;
                }
            } else {
                // An empty page with no rows held shows the empty view; with rows already held it
                // only removes the footer.
                if (AssignableFragment.getOrders(fragment).size() == 0) {
                    fragment.showNullView();
                } else {
                    fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                return;
            }
        } else {
            fragment.showClickableFootView();
        }
        fragment.setIsRefresh(false);
    }
}
