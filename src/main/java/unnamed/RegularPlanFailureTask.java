/*
 * Runnable for a failed plan load: it ends the investment-page refresh on the host activity, then
 * shows the result's message through the fragment's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.RegularPlanFragment;

public class RegularPlanFailureTask implements Runnable {
    final Result result;
    final RegularPlanFragment fragment;

    public RegularPlanFailureTask(RegularPlanFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    /**
     * The cast requires the fragment to be hosted by MainActivity; any other host throws
     * ClassCastException.
     */
    @Override public void run() {
        ((MainActivity) this.fragment.getActivity()).InvestmentFragmentCompleteRefresh();
        this.fragment.fail(this.result.getMsg(this.fragment.getActivity()));
    }
}
