/*
 * Runnable for loaded banners. It hands the query result to the fragment's banner view, then sends
 * empty message 0 to the fragment's primary handler, delayed by 3000 ms.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.ui.HomeFragment;

public class BannerLoadedTask implements Runnable {
    public BannerLoadedTask(HomeFragment fragment, QueryResult<Banner> banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void run() {
        HomeFragment.getBannerView(fragment).refreshBannerView(banners);
        HomeFragment.getPrimaryHandler(fragment).sendEmptyMessageDelayed(0, 3000L);
    }

    final HomeFragment fragment;
    final QueryResult<Banner> banners;
}
