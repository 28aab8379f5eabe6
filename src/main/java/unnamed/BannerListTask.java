/*
 * Background task that fetches the banner list through the Wallet API with a default-constructed
 * GetBannerListParam. It hands the list, or the WalletException's Result, to the home fragment.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.GetBannerListParam;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class BannerListTask extends BackgroundExecutor.Task {

    public BannerListTask(HomeFragment fragment, String id, int delay, String serial) {

        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // The Wallet instance is built from fragment.mContext rather than getActivity.
            HomeFragment.notifyBannerLoaded(fragment, Wallet.getInstance(fragment.mContext).GetBannerList(new GetBannerListParam()));
        } catch (WalletException e) {
            HomeFragment.notifyBannerFailed(fragment, e.getResult());
        }
    }

    final HomeFragment fragment;
}
