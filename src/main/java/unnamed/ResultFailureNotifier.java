/*
 * Runnable that shows a failed result on the plan home screen by passing its message, resolved
 * with the activity as context, to fail; it changes no dialog or view.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;

public class ResultFailureNotifier implements Runnable {

    final CurrentPlanHomeActivity activity;
    final Result result;

    public ResultFailureNotifier(CurrentPlanHomeActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity));
    }

}
