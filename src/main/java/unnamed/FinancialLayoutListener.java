/*
 * One-shot global layout listener. On the first layout pass it sets up the fragment's refresh
 * view, then unregisters itself so later layouts don't repeat the setup.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.tormenex.licai.ui.HBFinancialFragment;

public class FinancialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public FinancialLayoutListener(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        HBFinancialFragment.invokeSetupRefresh(fragment);
        HBFinancialFragment.getRootView(fragment).getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    final HBFinancialFragment fragment;
}
