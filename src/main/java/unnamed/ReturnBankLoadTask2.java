/*
 * Background task that requests the return bank for the stored user id, using ApplyCashParam as
 * the request. It routes the bank or the WalletException's Result to the activity's static
 * callbacks.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ReturnBankLoadTask2 extends Task {
    final ApplyCashActivity activity;

    public ReturnBankLoadTask2(ApplyCashActivity applyCashActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = applyCashActivity;
    }

    @Override
    public void execute() {
        try {
            // Uses mContext for both the Wallet instance and the preferences lookup, as
            // ApplyCashTask does.
            ApplyCashActivity.onReturnBankLoaded(activity, Wallet.getInstance(activity.mContext).getReturnBank(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
        } catch (WalletException e) {
            ApplyCashActivity.onReturnBankFailed(activity, e.getResult());
        }
    }
}
