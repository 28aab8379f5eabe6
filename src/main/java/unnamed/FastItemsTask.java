/*
 * Background task that loads the current user's fast items from the Wallet API, keyed by the user
 * id kept in shared preferences. It reports either the data or the WalletException's Result to the
 * home fragment.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getAllFastParam;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FastItemsTask extends BackgroundExecutor.Task {

    public FastItemsTask(HomeFragment fragment, String id, int delay, String serial) {

        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            HomeFragment.notifyFastListLoaded(fragment, Wallet.getInstance(fragment.getActivity()).getFastItems(
                    new getAllFastParam(SharedPreferencesUtil.getUserId(fragment.getActivity()))));
        } catch (WalletException e) {
            // Only one notify call runs per execution: the loaded one on success, or the failed
            // one on exception.
            HomeFragment.notifyFastListFailed(fragment, e.getResult());
        }
    }

    final HomeFragment fragment;
}
