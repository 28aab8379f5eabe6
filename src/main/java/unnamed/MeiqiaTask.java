/*
 * Task for BackgroundExecutor that requests Meiqia data for the mobile number stored in
 * SharedPreferences and passes the result to TaskEverydayActivity.onMeiqiaLoaded. On
 * WalletException, the exception's Result is passed to TaskEverydayActivity.onSignDone, so no
 * WalletException escapes execute.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaTask extends BackgroundExecutor.Task {
    final TaskEverydayActivity activity;
    public MeiqiaTask(TaskEverydayActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The mobile number is read when execute runs, not when the task is built.
            TaskEverydayActivity.onMeiqiaLoaded(activity, Wallet.getInstance(activity).getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
        } catch (WalletException ex) {
            TaskEverydayActivity.onSignDone(activity, ex.getResult());
        }
    }
}
