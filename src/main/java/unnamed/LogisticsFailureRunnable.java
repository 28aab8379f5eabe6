/*
 * Runs after a failed tracking query: it ends the pull-to-refresh animation, clears the activity's
 * loading flag and shows the no-data message through the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.mall.activity.MallSeeLogisticsActivity;

public class LogisticsFailureRunnable implements Runnable {
    final MallSeeLogisticsActivity activity;

    public LogisticsFailureRunnable(MallSeeLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MallSeeLogisticsActivity.getRefreshListView(activity).onRefreshComplete();
        MallSeeLogisticsActivity.setLoading(activity, false);
        activity.fail(activity.getString(R.string.mall_see_logistics_no_data));
    }
}
