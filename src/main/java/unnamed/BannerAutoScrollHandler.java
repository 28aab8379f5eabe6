/*
 * Handler that advances the primary home banner one page per message, wraps from the last page
 * back to the first, and schedules the next tick three seconds later.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.ui.HomeFragment;

public class BannerAutoScrollHandler extends Handler {

    public BannerAutoScrollHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (HomeFragment.getBannerView(fragment).getmBannerViewPager().getCurrentItem() == HomeFragment.getBannerView(fragment).getmBannerViewList().size() - 1) {
            HomeFragment.getBannerView(fragment).getmBannerViewPager().setCurrentItem(0, true);
        } else {
            HomeFragment.getBannerView(fragment).getmBannerViewPager().setCurrentItem(HomeFragment.getBannerView(fragment).getmBannerViewPager().getCurrentItem() + 1, true);
        }
        // Pending what=0 messages are cleared first so that only a single tick stays queued, and
        // repeated calls cannot speed up the rotation.
        HomeFragment.getPrimaryHandler(fragment).removeMessages(0);
        HomeFragment.getPrimaryHandler(fragment).sendEmptyMessageDelayed(0, 3000L);
    }

    final HomeFragment fragment;
}
