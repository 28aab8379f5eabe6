/*
 * Background task that queries shipment tracking through the wallet API. It uses the logistics
 * company and tracking number held by the logistics activity and reports the response, or the
 * exception's result, to that activity's callbacks.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.IAddressParamSet;
import com.tormenex.licai.ui.mall.activity.MallSeeLogisticsActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class FetchLogisticsTask extends BackgroundExecutor.Task {
    final MallSeeLogisticsActivity activity;

    public FetchLogisticsTask(MallSeeLogisticsActivity activity, String id, int delay,
                              String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // Unlike the other tasks here, Wallet.getInstance receives the activity itself rather
            // than its mContext field.
            MallSeeLogisticsActivity.onLogisticsLoaded(activity, Wallet.getInstance(activity).getLogistics(
                    new IAddressParamSet.getLogisticsParam(MallSeeLogisticsActivity.getLogisticsCompany(activity),
                            MallSeeLogisticsActivity.getLogisticsNumber(activity))));

        } catch (WalletException ex) {
            MallSeeLogisticsActivity.onLogisticsFailed(activity, ex.getResult());
        }
    }
}
