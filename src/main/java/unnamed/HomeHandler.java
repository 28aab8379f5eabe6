package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

/**
 * Turns the mall banner to its next page every 3 s, back to the first after the last.
 */
public class HomeHandler extends Handler {
    final MallHomeFragment fragment;

    public HomeHandler(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int next = (msg.what + 1) % Math.max(1, MallHomeFragment.getBannerView(fragment).getmBannerViewList().size());
        MallHomeFragment.getBannerView(fragment).getmBannerViewPager().setCurrentItem(next, true);
        removeMessages(msg.what);
        sendEmptyMessageDelayed(next, 3000L);
    }
}
