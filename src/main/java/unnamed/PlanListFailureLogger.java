/*
 * Runnable that only logs the message of a failed plan list request at verbose level; nothing on
 * screen changes here.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.utils.Log;

public class PlanListFailureLogger implements Runnable {

    public PlanListFailureLogger(HomeFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        Log.v("succcessedFetchPlanList", result.getMsg(fragment.getActivity()));
    }

    final HomeFragment fragment;
    final Result result;
}
