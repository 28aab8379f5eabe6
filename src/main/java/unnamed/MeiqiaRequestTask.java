/*
 * Background task that fetches the chat profile for the stored mobile number on behalf of the mall
 * home fragment; the answer goes to onMeiqiaResult, a WalletException's result to onMeiqiaError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaRequestTask extends BackgroundExecutor.Task {
    final MallHomeFragment fragment;

    public MeiqiaRequestTask(MallHomeFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // The fragment's activity serves as context for both Wallet and the preferences, so
            // the fragment must be attached when this runs.
            MallHomeFragment.onMeiqiaResult(fragment, Wallet.getInstance(fragment.getActivity()).getMeiqia(
                    new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(fragment.getActivity()))));
        } catch (WalletException e) {
            MallHomeFragment.onMeiqiaError(fragment, e.getResult());
        }
    }
}
