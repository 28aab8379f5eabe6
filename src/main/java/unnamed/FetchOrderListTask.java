/*
 * Background task that fetches one page of the user's mall orders through the wallet API and
 * passes the entity, or the failure result, to the order activity's callbacks.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallOrderParamSet;
import com.tormenex.licai.ui.mall.activity.MallOrderActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FetchOrderListTask extends BackgroundExecutor.Task {
    final MallOrderActivity activity;

    public FetchOrderListTask(MallOrderActivity activity, String id,
                              int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // Page index and size are read when the task runs, which is why
            // OrderPullRefreshListener sets the index before calling loadOrderList; the second
            // argument is the literal "1" as given.
            MallOrderActivity.onOrderListLoaded(activity, Wallet
                    .getInstance(activity.mContext)
                    .getMallOrderList(
                            new MallOrderParamSet.GetMallOrderListParam(
                                    SharedPreferencesUtil.getUserId(activity),
                                    "1", MallOrderActivity.getPageIndex(activity),
                                    MallOrderActivity.getPageSize(activity))));

        } catch (WalletException ex) {
            MallOrderActivity.onOrderListFailed(activity, ex.getResult());
        }
    }
}
