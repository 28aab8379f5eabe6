/*
 * Failure path for the home summary: run hides the summary progress before fail shows the Result's
 * message, resolved with the fragment's activity as context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.HomeFragment;

public class PlanSummaryFailedTask implements Runnable {
    public PlanSummaryFailedTask(HomeFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        HomeFragment.setSummaryProgressVisible(fragment, false);
        fragment.fail(result.getMsg(fragment.getActivity()));
    }

    final HomeFragment fragment;
    final Result result;
}
