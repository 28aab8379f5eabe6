/*
 * Background task that requests the cash-application data for the user id stored in shared
 * preferences. It hands either the loaded result or the WalletException's Result to the activity's
 * static callbacks.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ApplyCashTask extends Task {
    final ApplyCashActivity activity;

    /**
     * The id, delay and serial go unchanged to the BackgroundExecutor.Task constructor; this class
     * only keeps the activity that the callbacks report to.
     */
    public ApplyCashTask(ApplyCashActivity applyCashActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = applyCashActivity;
    }

    @Override
    public void execute() {
        try {
            ApplyCashActivity.onApplyCashLoaded(activity, Wallet.getInstance(activity.mContext).applyCash(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
        } catch (WalletException e) {
            ApplyCashActivity.onApplyCashFailed(activity, e.getResult());
        }
    }
}
