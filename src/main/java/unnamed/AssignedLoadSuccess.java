/*
 * Runnable applying one fetched page to the completed-assignments list: rows are appended to the
 * fragment's order list and its adapter, and further loading is switched off once the held count
 * reaches the server's total. A null result shows the tappable footer instead.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.assign.AssignedFragment;

public class AssignedLoadSuccess implements Runnable {
    final AssignedFragment fragment;
    final QueryResult result;

    public AssignedLoadSuccess(AssignedFragment fragment, QueryResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            if (result.getListSize() > 0) {
                AssignedFragment.getOrders(fragment).addAll(result.getData());
                AssignedFragment.getOrderAdapter(fragment).addAll(result.getData());
                //滑到最后将参数设置为在已有数据上追加
                AssignedFragment.getOrderParam(fragment).setCurrentAddSelf();
                // Example: 35 rows held against a total of 40 keeps loading; at 40 the footer is
                // removed and refresh is turned off.
                if (AssignedFragment.getOrders(fragment).size() >= result.getTotalNum()) {
                    fragment.removeFootView();
                    fragment.setRefreshable(false);
                    return;
                }
            } else {
                // An empty page with nothing held shows the empty view; otherwise only the footer
                // goes.
                if (AssignedFragment.getOrders(fragment).size() == 0) {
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
