/*
 * Saves the user's chosen shortcut items. execute sends the stored user id and the activity's
 * selected ids through Wallet and hands the reply to onCommitSuccess; when Wallet throws
 * WalletException, its Result goes to onCommitFailed instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.SetFastItemActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class CommitFastItemsTask extends BackgroundExecutor.Task {

    final SetFastItemActivity activity;

    public CommitFastItemsTask(SetFastItemActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The selected ids are read when the task runs, not when it is queued, so the commit
            // reflects the selection at run time.
            SetFastItemActivity.onCommitSuccess(activity, Wallet.getInstance(activity).CommitFastItems
                    (new UserParamSet.CommitFastItemsParam(SharedPreferencesUtil.getUserId(activity), SetFastItemActivity.getSelectedIds(activity))));
        } catch (WalletException e) {
            SetFastItemActivity.onCommitFailed(activity, e.getResult());
        }
    }
}
