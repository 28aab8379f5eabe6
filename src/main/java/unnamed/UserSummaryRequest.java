/*
 * Asks the wallet for the return bank data of the user id saved in shared preferences, using the
 * fragment's mContext, and hands it to notifyReturnBankLoaded; a WalletException passes its result
 * to notifyPlanSummaryFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class UserSummaryRequest extends BackgroundExecutor.Task {
    public UserSummaryRequest(HomeFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            HomeFragment.notifyReturnBankLoaded(fragment, Wallet.getInstance(fragment.mContext).getReturnBank(new ApplyCashParam(SharedPreferencesUtil.getUserId(fragment.mContext))));
        } catch (WalletException e) {
            HomeFragment.notifyPlanSummaryFailed(fragment, e.getResult());
        }
    }

    /**
     * Declared after the methods but assigned once, in the constructor.
     */
    final HomeFragment fragment;
}
