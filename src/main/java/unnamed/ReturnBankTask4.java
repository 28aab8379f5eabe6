package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Background lookup of the user's return bank using the stored user id.
 */
public class ReturnBankTask4 extends BackgroundExecutor.Task {
    final MeFragment fragment;

    public ReturnBankTask4(MeFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            Wallet wallet = Wallet.getInstance(this.fragment.mContext);
            // Success goes to showReturnBank, and a WalletException result goes to showError.
            // Nothing is rethrown.
            MeFragment.showReturnBank(this.fragment, wallet.getReturnBank(new ApplyCashParam(SharedPreferencesUtil.getUserId(this.fragment.mContext))));
        } catch (WalletException e) {
            MeFragment.showError(this.fragment, e.getResult());
        }
    }
}
