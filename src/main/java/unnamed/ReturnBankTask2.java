/*
 * Task for BackgroundExecutor that fetches the return bank for the user id stored in
 * SharedPreferences and reports it to TaskEverydayActivity. The ReturnBank goes to onBankLoaded,
 * and a WalletException's Result goes to onBankFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ReturnBankTask2 extends BackgroundExecutor.Task {
    final TaskEverydayActivity activity;
    public ReturnBankTask2(TaskEverydayActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }
    @Override
    public void execute() {
        try {
            // Both the Wallet instance and the stored user id are reached through
            // activity.mContext rather than through the activity itself.
            TaskEverydayActivity.onBankLoaded(activity, Wallet.getInstance(activity.mContext).getReturnBank(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
        } catch (WalletException ex) {
            TaskEverydayActivity.onBankFailed(activity, ex.getResult());
        }
    }
}
