/*
 * Runnable for a failed contract request. It turns the loading state off on the regular order
 * detail screen, then shows the failure message that Result resolves for it.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class ContractFailureHandler implements Runnable {

    final RegulerOrderDetailActivity activity;

    final Result result;

    public ContractFailureHandler(RegulerOrderDetailActivity that, Result result) {

        this.activity = that;
        this.result = result;
    }

    @Override
    public void run() {

        RegulerOrderDetailActivity.handleLoading(activity,false);
        activity.fail(result.getMsg(activity));
    }
}
