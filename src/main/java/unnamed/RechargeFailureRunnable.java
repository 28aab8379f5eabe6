/*
 * Runnable for a failed recharge step: it shows the result's message, calls showDialog(false), and
 * enables the confirm recharge button again so the user can retry.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class RechargeFailureRunnable implements Runnable {
    final HBRechargeActivity activity;
    final Result result;
    
    public RechargeFailureRunnable(HBRechargeActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    public void run() {
        activity.fail(result.getMsg(activity.mContext));
        activity.showDialog(false);
        HBRechargeActivity.getQuery(activity).id(R.id.sure_recharge).enabled(true);
    }
}
