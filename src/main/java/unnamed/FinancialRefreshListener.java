/*
 * Pull-to-refresh listener for the financial fragment's scroll view. Each pull triggers the
 * fragment's data reload and ignores the view passed in.
 */
package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.HBFinancialFragment;

public class FinancialRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    public FinancialRefreshListener(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> scrollView) {
        HBFinancialFragment.invokeReloadData(fragment);
    }

    final HBFinancialFragment fragment;
}
