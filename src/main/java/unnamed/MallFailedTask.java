/*
 * After a failed banner load, resets the secondary banner view with null only when it reports
 * isNull; otherwise the banners already shown stay.
 */
package unnamed;

import com.tormenex.licai.ui.HomeFragment;

public class MallFailedTask implements Runnable {
    public MallFailedTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (HomeFragment.getSecondaryBannerView(fragment).isNull()) {
            HomeFragment.getSecondaryBannerView(fragment).refreshBannerView(null);
        }
    }

    final HomeFragment fragment;
}
