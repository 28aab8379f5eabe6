/*
 * Background task that loads the regular plan list. It asks RegularListActivity for the current
 * request parameters, sends them through the wallet API, and passes the list to onListLoaded or a
 * WalletException's result to onRequestFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.target.RegularListActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class FetchRegularPlanListTask extends Task {

    final RegularListActivity activity;

    public FetchRegularPlanListTask(RegularListActivity owner, String id, int delay,
            String serial) {
        super(id, delay, serial);
        activity = owner;
    }

    @Override
    public void execute() {
        try {
            // The parameters are read when the task executes, not when it is built, so they
            // reflect the activity's state at run time.
            RegularListActivity.onListLoaded(activity,
                    Wallet.getInstance(activity).getRegularPlanList(RegularListActivity.getRegularListParam(activity)));
        } catch (WalletException e) {
            RegularListActivity.onRequestFailed(activity, e.getResult());
        }
    }
}
