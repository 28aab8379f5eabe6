/*
 * Applies a tracking result to the logistics screen. It ends the refresh, clears the loading flag
 * and replaces the adapter's entries with the result's data, showing the no-data message when the
 * result or its data is null.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.Logistics;
import com.tormenex.licai.ui.mall.activity.MallSeeLogisticsActivity;

public class LogisticsResultUpdater implements Runnable {
    final MallSeeLogisticsActivity activity;
    final Logistics logistics;

    public LogisticsResultUpdater(MallSeeLogisticsActivity activity, Logistics logistics) {
        this.activity = activity;
        this.logistics = logistics;
    }

    @Override
    public void run() {
        MallSeeLogisticsActivity.getRefreshListView(activity).onRefreshComplete();
        MallSeeLogisticsActivity.setLoading(activity, false);
        // Clearing first means a null reply leaves an empty list rather than stale entries.
        MallSeeLogisticsActivity.getAdapter(activity).clear();
        if (logistics != null && logistics.getData() != null) {
            MallSeeLogisticsActivity.getAdapter(activity).addAll(logistics.getData());
        } else {
            activity.fail(activity.getString(R.string.mall_see_logistics_no_data));
        }
        MallSeeLogisticsActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
