/*
 * Main-thread step that ends the pull-to-refresh spinner. It resets the banner to its empty state
 * only when isNull reports true, so banners already on screen stay.
 */
package unnamed;

import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

public class EmptyBannerRunnable implements Runnable {
    final MallHomeFragment fragment;

    public EmptyBannerRunnable(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        MallHomeFragment.getPullToRefreshScrollView(fragment).onRefreshComplete();
        if (MallHomeFragment.getBannerView(fragment).isNull()) {
            MallHomeFragment.getBannerView(fragment).refreshBannerView(null);
        }

    }
}
