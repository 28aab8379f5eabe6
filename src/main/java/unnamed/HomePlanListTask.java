/*
 * Background task that fetches the home plan list for the stored user id and reports the list, or
 * the WalletException's Result, to the home fragment.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class HomePlanListTask extends BackgroundExecutor.Task {

    public HomePlanListTask(HomeFragment fragment, String id, int delay, String serial) {

        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // The user id is wrapped in an ApplyCashParam; the Wallet instance comes from
            // fragment.mContext, while the id is read through getActivity.
            HomeFragment.notifyPlanListLoaded(fragment, Wallet.getInstance(fragment.mContext).getHomePlanList(new ApplyCashParam(SharedPreferencesUtil.getUserId(fragment.getActivity()))));
        } catch (WalletException e) {
            HomeFragment.notifyPlanListFailed(fragment, e.getResult());
        }
    }

    final HomeFragment fragment;
}
