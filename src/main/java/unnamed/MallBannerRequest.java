/*
 * Background task that loads the home mall banner list and hands it to notifyMallBannerLoaded; a
 * WalletException's result goes to notifyMallFailed instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.GetBannerListParam;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class MallBannerRequest extends BackgroundExecutor.Task {
    public MallBannerRequest(HomeFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // The Wallet instance is taken from the fragment's mContext field, which must be set
            // before this runs.
            HomeFragment.notifyMallBannerLoaded(fragment, Wallet.getInstance(fragment.mContext).GetHomeMallBannerList(new GetBannerListParam()));
        } catch (WalletException e) {
            HomeFragment.notifyMallFailed(fragment, e.getResult());
        }
    }

    final HomeFragment fragment;
}
