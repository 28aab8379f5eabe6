/*
 * Main-thread step after a banner query. It ends the pull-to-refresh spinner, then either shows
 * the returned banners and starts auto-advance, or resets the banner to its empty state.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

public class BannerRefreshRunnable implements Runnable {
    final MallHomeFragment fragment;
    final QueryResult result;

    public BannerRefreshRunnable(MallHomeFragment fragment, QueryResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    public void run() {
        MallHomeFragment.getPullToRefreshScrollView(fragment).onRefreshComplete();
        if ((result != null) && (result.getData().size() > 0)) {
            MallHomeFragment.getBannerView(fragment).refreshBannerView(result);
            // The message code is the pager's current item index. It is delivered to the banner
            // handler after 3000 ms, so the handler learns which page was showing.
            MallHomeFragment.getBannerHandler(fragment).sendEmptyMessageDelayed(MallHomeFragment.getBannerView(fragment)
                    .getmBannerViewPager().getCurrentItem(), 3000L);
            return;
        }

        // Reached for a null result or a result whose data list is empty.
        MallHomeFragment.getBannerView(fragment).refreshBannerView(null);
    }
}
