/*
 * Background task that fetches the signed-in user's balance for the purchase screen. It reads the
 * user id from shared preferences and asks the Wallet singleton for the balance. A returned value
 * goes to the activity's static onBalanceMoney hook. A WalletException's result goes to
 * onBalanceFailure instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class BalanceFetchTask extends BackgroundExecutor.Task {

    final CurrentPlanPurchaseActivity activity;

    /**
     * id, delay and serial are passed unchanged to the BackgroundExecutor.Task constructor.
     */
    public BalanceFetchTask(CurrentPlanPurchaseActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {

        try {

            BalanceMoney e = Wallet.getInstance(activity.mContext).getBalanceMoney(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext)));

            CurrentPlanPurchaseActivity.onBalanceMoney(activity, e);

        } catch (WalletException e) {
            // Only WalletException is caught here, and the Result it carries is what the failure
            // hook reports.
            CurrentPlanPurchaseActivity.onBalanceFailure(activity, e.getResult());
        }

    }
}
