/*
 * Requests a page of sale records using the activity's query param. The result goes to
 * handleQueryResult, or the WalletException's Result goes to handleResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.account.SellRecordActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class SellRecordTask extends BackgroundExecutor.Task {

    final SellRecordActivity activity;

    public SellRecordTask(SellRecordActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            SellRecordActivity.handleQueryResult(activity, Wallet.getInstance(activity).getSellRecordList(SellRecordActivity.getParam(activity)));
        } catch (WalletException e) {
            SellRecordActivity.handleResult(activity, e.getResult());
        }
    }
}
