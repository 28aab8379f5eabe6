/*
 * Runnable for a failed loan people detail request. It shows the failure message, then calls
 * getLoanPeopleDetail on the activity again.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class LoanPeopleDetailFailureHandler implements Runnable {

    final RegulerOrderDetailActivity activity;

    final Result result;

    public LoanPeopleDetailFailureHandler(RegulerOrderDetailActivity that, Result result) {

        this.activity = that;
        this.result = result;
    }

    @Override
    public void run() {

        activity.fail(result.getMsg(activity));
        activity.getLoanPeopleDetail();
    }

}
