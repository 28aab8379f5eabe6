/*
 * Background task that loads the current user's receipt addresses through the wallet API, keyed by
 * the user id stored in shared preferences. It reports the entity, or the WalletException's
 * result, back to the address-management activity through its static callbacks.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.IAddressParamSet;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FetchAddressListTask extends BackgroundExecutor.Task {
    final MallManageReceiptAddressActivity activity;

    public FetchAddressListTask(MallManageReceiptAddressActivity activity, String id, int delay,
                                String serial) {
        // id, delay and serial go unchanged to BackgroundExecutor.Task.
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The user id is read when the task runs; exceptions other than WalletException are
            // not caught here and reach neither callback.
            MallManageReceiptAddressActivity.onAddressListLoaded(activity,
                    Wallet.getInstance(activity.mContext)
                            .getAddressList(
                                    new IAddressParamSet.GetAddressListParam(SharedPreferencesUtil
                                            .getUserId(activity))));
        } catch (WalletException ex) {
            MallManageReceiptAddressActivity.onAddressListFailed(activity, ex.getResult());
        }
    }
}
