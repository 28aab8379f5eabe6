/*
 * Background task that asks the Wallet API for the chat profile of the user whose mobile number is
 * stored in shared preferences. It reports the entity, or the WalletException's Result, to the
 * home fragment.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaTask5 extends BackgroundExecutor.Task {

    public MeiqiaTask5(HomeFragment fragment, String id, int delay, String serial) {

        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // This task is keyed by the stored mobile number, whereas the plan and fast-item tasks
            // use the user id.
            HomeFragment.notifyMeiqiaLoaded(fragment, Wallet.getInstance(fragment.getActivity()).getMeiqia(
                    new getMeiqiaParam(SharedPreferencesUtil.getUserMobile(fragment.getActivity()))));
        } catch (WalletException e) {
            HomeFragment.notifyMeiqiaFailed(fragment, e.getResult());
        }
    }

    final HomeFragment fragment;
}
