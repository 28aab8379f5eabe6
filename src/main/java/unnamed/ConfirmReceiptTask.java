/*
 * Background task that asks the wallet API to confirm receipt of the order whose id the details
 * activity holds. It then passes the response to the activity's loaded callback, or the
 * exception's result to its failed callback.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class ConfirmReceiptTask extends BackgroundExecutor.Task {
    final MallSeeOrderDetailsActivity activity;

    public ConfirmReceiptTask(MallSeeOrderDetailsActivity activity, String id,
                              int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The order id is read from the activity when the task runs, not when it is queued;
            // only a WalletException reaches the failure callback.
            MallSeeOrderDetailsActivity.onConfirmReceiptLoaded(activity, Wallet.getInstance(activity.mContext)
                    .getMallConfirmReceipt(
                            new MallOrderParamSet.GetMallConfirmReceiptParam(
                                    MallSeeOrderDetailsActivity.getSpOrderId(activity))));

        } catch (WalletException ex) {
            MallSeeOrderDetailsActivity.onConfirmReceiptFailed(activity, ex.getResult());
        }
    }
}
