/*
 * Loads the user's return bank from Wallet using the stored user id. The bank goes to
 * onBankLoaded, or on WalletException the error Result goes to onDataFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.SetFastItemActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * 获取回款银行的任务.
 */
public class ReturnBankTask extends BackgroundExecutor.Task{

    final SetFastItemActivity activity;

    public ReturnBankTask(SetFastItemActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The request is built with ApplyCashParam, which is given only the user id here.
            SetFastItemActivity.onBankLoaded(activity, Wallet.getInstance(activity.mContext)
                    .getReturnBank(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
        } catch (WalletException e) {
            SetFastItemActivity.onDataFailed(activity, e.getResult());
        }
    }
}
