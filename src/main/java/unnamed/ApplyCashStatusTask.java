/*
 * Task for BackgroundExecutor that asks the wallet API for the current sign status of userId and
 * reports the outcome to TaskEverydayActivity. A returned value goes to onSignLoaded. A
 * WalletException is turned into its Result and handed to onCurrentSignFailed, so the exception
 * never leaves execute.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class ApplyCashStatusTask extends BackgroundExecutor.Task {
    final TaskEverydayActivity activity;
    final String userId;
    public ApplyCashStatusTask(TaskEverydayActivity activity, String id, int delay, String serial, String userId) {
        super(id, delay, serial);
        this.activity = activity;
        this.userId = userId;
    }
    @Override
    public void execute() {
        try {
            // UserCurrentSign takes an ApplyCashParam built from userId, and the Wallet instance
            // is obtained with the activity as its context.
            TaskEverydayActivity.onSignLoaded(activity, Wallet.getInstance(activity).UserCurrentSign(new UserParamSet.ApplyCashParam(userId)));
        } catch (WalletException ex) {
            TaskEverydayActivity.onCurrentSignFailed(activity, ex.getResult());
        }
    }
}
