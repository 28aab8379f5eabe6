/*
 * Runs as a background-executor task that builds an account-detail request from the stored user id
 * and the app's version-name string, fetches the detail from the Wallet, and passes it to
 * MeFragment.showAccountDetail. If a WalletException is thrown, its Result goes to
 * MeFragment.showResult instead.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AccountDetailTask extends BackgroundExecutor.Task {
    final MeFragment fragment;

    public AccountDetailTask(MeFragment fragment, String id, int delay, String serial) {
        // The id, delay and serial values are handed unchanged to the BackgroundExecutor.Task
        // constructor.
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            Wallet wallet = Wallet.getInstance(this.fragment.getActivity());
            UserParamSet.AccountDetailParam param = new UserParamSet.AccountDetailParam(SharedPreferencesUtil.getUserId(this.fragment.getActivity()), this.fragment.getString(R.string.version_name));
            MeFragment.showAccountDetail(this.fragment, wallet.getAccountDetail(param));
        } catch (WalletException e) {
            MeFragment.showResult(this.fragment, e.getResult());
        }
    }
}
