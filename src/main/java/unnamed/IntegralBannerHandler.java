/*
 * Auto-advances the points screen's banner pager. Each handled message moves to the next page,
 * wrapping from the last page back to the first, then schedules another message three seconds
 * later, so the banner keeps cycling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.ui.account.integral.IntegralActivity;

public class IntegralBannerHandler extends Handler {

    final IntegralActivity activity;

    public IntegralBannerHandler(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // With three banners, item 2 is the last, so it goes back to 0. Items 0 and 1 scroll
        // smoothly to 1 and 2.
        if ((IntegralActivity.getBannerView(activity).getmBannerViewPager().getCurrentItem())
                == IntegralActivity.getBannerView(activity).getmBannerViewList()
                .size() - 1) {
            IntegralActivity.getBannerView(activity).getmBannerViewPager()
                    .setCurrentItem(0, true);
        } else {
            IntegralActivity.getBannerView(activity).getmBannerViewPager()
                    .setCurrentItem(IntegralActivity.getBannerView(activity)
                            .getmBannerViewPager().getCurrentItem() + 1, true);
        }
        // Removing pending messages with code 0 before posting a new one keeps a single timer
        // queued for that code.
        IntegralActivity.getHandler(activity).removeMessages(0);
        IntegralActivity.getHandler(activity).sendEmptyMessageDelayed(0, 3000);
    }
}
