/*
 * Fetches a page of sale-record details from Wallet using the activity's current query param. The
 * result goes to handleQueryResult, or on WalletException the error Result goes to handleResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.account.SellRecordDetailActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class RecordDetailTask extends BackgroundExecutor.Task{

    final SellRecordDetailActivity activity;

    public RecordDetailTask(SellRecordDetailActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            SellRecordDetailActivity.handleQueryResult(activity, Wallet.getInstance(activity.mContext).getRecordDetail(SellRecordDetailActivity.getParam(activity)));
        } catch (WalletException e) {
            SellRecordDetailActivity.handleResult(activity, e.getResult());
        }
    }
}
