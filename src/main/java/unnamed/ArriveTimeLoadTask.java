/*
 * Background task that queries the arrival time using the activity's arrive-time query value. It
 * reports the result or the WalletException's Result through the activity's static callbacks, and
 * unlike ApplyCashTask it passes the activity itself, not mContext, to Wallet.getInstance.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.GetArriveTimeParam;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class ArriveTimeLoadTask extends Task {
    final ApplyCashActivity activity;

    public ArriveTimeLoadTask(ApplyCashActivity applyCashActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = applyCashActivity;
    }

    @Override
    public void execute() {
        try {
            ApplyCashActivity.onArriveTimeLoaded(activity, Wallet.getInstance(activity).GetArriveTime(new GetArriveTimeParam(ApplyCashActivity.getArriveTimeQuery(activity))));
        } catch (WalletException e) {
            ApplyCashActivity.onArriveTimeFailed(activity, e.getResult());
        }
    }
}
