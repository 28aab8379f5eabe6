/*
 * Runnable for a failed finance request: it stops the refresh indicator first, then shows the
 * Result's message through the fragment's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.HBFinancialFragment;

public class FinancialFailureHandler implements Runnable {

    public FinancialFailureHandler(HBFinancialFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        HBFinancialFragment.getRefreshScrollView(fragment).onRefreshComplete();
        fragment.fail(result.getMsg(fragment.getActivity()));
    }

    final HBFinancialFragment fragment;
    final Result result;
}
