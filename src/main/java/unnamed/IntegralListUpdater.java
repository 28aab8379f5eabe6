/*
 * Shows the points summary on the UI side. It stops the pull-to-refresh, then writes the usable
 * and expiring amounts into the header. When banners are present, it copies them into a
 * QueryResult for the banner view and starts the auto-scroll timer. A null entity only stops the
 * refresh.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.IntegralListEntity;
import com.tormenex.licai.ui.account.integral.IntegralActivity;

import java.util.ArrayList;
import java.util.List;

public class IntegralListUpdater implements Runnable {

    final IntegralActivity activity;
    final IntegralListEntity entity;

    public IntegralListUpdater(IntegralActivity activity, IntegralListEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        IntegralActivity.getScrollView(activity).onRefreshComplete();
        if (entity != null) {
            IntegralActivity.getAQuery(activity).id(R.id.curr_integral)
                    .text(entity.getUseAmount())
                    .id(R.id.integral_value).text(activity.getString(R.string.expire)+entity.getInvalidAmount());
            if (entity.getBannersList() != null && entity.getBannersList().size() > 0) {
                // The banner view takes a QueryResult, so the entity's result code and resmsg_cn
                // message are carried over into one.
                QueryResult<Banner> qResult = new QueryResult<>(entity.getRescode(), entity.getResmsg_cn());
                List<Banner> data = new ArrayList<>();
                // Only the image path, name and request URL are copied into each new Banner; every
                // other field keeps its default.
                for (int i = 0; i < entity.getBannersList().size(); i++) {
                    Banner banner = new Banner();
                    banner.setFtpPath(entity.getBannersList().get(i).getFtpPath());//图片路径
                    banner.setBannerName(entity.getBannersList().get(i).getBannerName());
                    banner.setRequestURL(entity.getBannersList().get(i).getRequestURL());
                    data.add(banner);
                }
                qResult.setData(data);
                IntegralActivity.getBannerView(activity).refreshBannerView(qResult);
                // The first timer message is posted three seconds out, using the pager's current
                // item as its code. IntegralBannerHandler then reposts itself with code 0.
                IntegralActivity.getHandler(activity).sendEmptyMessageDelayed(IntegralActivity.getBannerView(activity).getmBannerViewPager().getCurrentItem(), 3000);
            }
        }
    }
}
