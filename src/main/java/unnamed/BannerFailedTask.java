/*
 * Runnable for a failed banner load. Only when the banner view's isNull check passes is it
 * refreshed with null; otherwise the view is left unchanged.
 */
package unnamed;

import com.tormenex.licai.ui.HomeFragment;

public class BannerFailedTask implements Runnable {
    public BannerFailedTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (HomeFragment.getBannerView(fragment).isNull()) {
            HomeFragment.getBannerView(fragment).refreshBannerView(null);
        }
    }

    final HomeFragment fragment;
}
