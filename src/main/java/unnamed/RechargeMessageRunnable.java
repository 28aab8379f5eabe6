/*
 * Runnable that only shows a failed result's message on the recharge activity, using the activity
 * itself as the Context for the message lookup.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class RechargeMessageRunnable implements Runnable {
    final HBRechargeActivity activity;
    final Result result;
    
    public RechargeMessageRunnable(HBRechargeActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    public void run() {
        activity.fail(result.getMsg(activity));
    }
}
