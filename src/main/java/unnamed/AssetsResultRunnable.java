/*
 * Runnable that fills the assets screen from a loaded result: it sets the empty state, binds the
 * asset and cash lists, then writes the formatted account total into the total view.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.MyAssetsResult;
import com.tormenex.licai.ui.account.HBMyAssestsActivity;
import com.tormenex.licai.utils.FormatUtil;

public class AssetsResultRunnable implements Runnable {
    final HBMyAssestsActivity activity;
    final MyAssetsResult assetsResult;
    
    public AssetsResultRunnable(HBMyAssestsActivity activity, MyAssetsResult result) {
        this.activity = activity;
        assetsResult = result;
    }

    public void run() {
        HBMyAssestsActivity.showEmptyStateFor(activity);
        HBMyAssestsActivity.handleAssetsList(activity, assetsResult);
        HBMyAssestsActivity.handleCashList(activity, assetsResult);
        // The total is turned into a string with String.valueOf before it is passed to the money
        // formatter.
        HBMyAssestsActivity.getQuery(activity).id(R.id.tv_service_integral).text(
                FormatUtil.getFormateMoney(String.valueOf(assetsResult
                        .getAccountTotalAssets())));
    }
}
