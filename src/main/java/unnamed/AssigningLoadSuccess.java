/*
 * Runnable applying one fetched page to the in-progress list: rows are appended to the fragment's
 * assign list and to getAdapter4's adapter, and loading is switched off once the held count
 * reaches the server's total. A null result shows the tappable footer.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.assign.AssigningFragment;

public class AssigningLoadSuccess implements Runnable {
    final AssigningFragment fragment;
    final QueryResult result;

    public AssigningLoadSuccess(AssigningFragment fragment, QueryResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            if (result.getListSize() > 0) {
                AssigningFragment.getAssigns(fragment).addAll(result.getData());
                AssigningFragment.getAdapter4(fragment).addAll(result.getData());
                //滑到最后将参数设置为在已有数据上追加
                AssigningFragment.getParamSet(fragment).setCurrentAddSelf();
                // Example: 10 rows held against a total of 25 keeps loading; once 25 are held the
                // footer goes and refresh stops.
                if (AssigningFragment.getAssigns(fragment).size() >= result.getTotalNum()) {
                    fragment.removeFootView();
                    fragment.setRefreshable(false);
                    return;
                }
            } else {
                // An empty page with nothing held shows the empty view; otherwise only the footer
                // goes.
                if (AssigningFragment.getAssigns(fragment).size() == 0) {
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
