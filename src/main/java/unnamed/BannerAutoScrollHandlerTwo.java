/*
 * Rotates the secondary banner view with its own handler. Each message moves the banner one page
 * forward, wraps to the first page after the last, and queues the next message 3000 ms ahead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.ui.HomeFragment;

public class BannerAutoScrollHandlerTwo extends Handler {

    public BannerAutoScrollHandlerTwo(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Example: with 4 pages, item 3 equals size minus 1 and goes back to 0, while item 1 goes
        // to 2.
        if (HomeFragment.getSecondaryBannerView(fragment).getmBannerViewPager().getCurrentItem() ==
                HomeFragment.getSecondaryBannerView(fragment).getmBannerViewList().size() - 1) {
            HomeFragment.getSecondaryBannerView(fragment).getmBannerViewPager().setCurrentItem(0, true);
        } else {
            HomeFragment.getSecondaryBannerView(fragment).getmBannerViewPager().setCurrentItem(
                    HomeFragment.getSecondaryBannerView(fragment).getmBannerViewPager().getCurrentItem() + 1,
                    true);
        }
        HomeFragment.getSecondaryHandler(fragment).removeMessages(0);
        HomeFragment.getSecondaryHandler(fragment).sendEmptyMessageDelayed(0, 3000L);
    }

    final HomeFragment fragment;
}
