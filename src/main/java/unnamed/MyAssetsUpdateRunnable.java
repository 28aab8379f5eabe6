/*
 * Fills the assets screen from a loaded MyAssetsResult. It calls the activity's helpers in a fixed
 * order: empty view, charts, investment assets, cash assets. Then it writes the formatted total
 * with the yuan unit.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.MyAssetsResult;
import com.tormenex.licai.ui.account.MyAssetsActivity;
import com.tormenex.licai.utils.FormatUtil;

public class MyAssetsUpdateRunnable implements Runnable {

    final MyAssetsActivity activity;

    final MyAssetsResult result;

    public MyAssetsUpdateRunnable(MyAssetsActivity activity, MyAssetsResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {

        MyAssetsActivity.showEmptyView(activity);

        MyAssetsActivity.setupCharts(activity);

        MyAssetsActivity.showInvestmentAssets(activity, result);

        MyAssetsActivity.showCashAssets(activity, result);

        // The total is turned into a string with String.valueOf before formatting, and the
        // localized yuan unit is appended.
        MyAssetsActivity.getQuery(activity).id(R.id.my_assets_total).text(FormatUtil.getFormateMoney(String.valueOf(result.getAccountTotalAssets())) + activity.getString(R.string.yuan));
    }
}
