/*
 * Runnable that puts the financial fragment's pull-to-refresh scroll view into its refreshing
 * state, so this can be posted to run later.
 */
package unnamed;

import com.tormenex.licai.ui.HBFinancialFragment;

public class FinancialRefreshStarter implements Runnable {

    public FinancialRefreshStarter(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HBFinancialFragment.getRefreshScrollView(fragment).setRefreshing();
    }

    final HBFinancialFragment fragment;
}
