/*
 * Loads the shortcut items for the stored user id from Wallet. A successful query result goes to
 * onFastItemsReceived; a WalletException's Result goes to onFastListFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.SetFastItemActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FetchFastItemsTask extends BackgroundExecutor.Task {

    final SetFastItemActivity activity;

    public FetchFastItemsTask(SetFastItemActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            SetFastItemActivity.onFastItemsReceived(activity, Wallet.getInstance(activity)
                .getFastItems(new UserParamSet.getAllFastParam(SharedPreferencesUtil.getUserId(activity))));
        } catch (WalletException e) {
            SetFastItemActivity.onFastListFailed(activity, e.getResult());
        }
    }
}
