/*
 * Background task that submits a purchase of the current plan paid from the balance. It takes the
 * user id from shared preferences and the amount, plan id, pending amount and optional voucher id
 * from the activity. It then calls Wallet.purchaseByBalance and routes the response to onPurchase,
 * or a WalletException's result to onPurchaseFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.PurchaseByBalanceParam;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class PurchaseByBalanceTask extends BackgroundExecutor.Task {

    final CurrentPlanPurchaseActivity activity;

    public PurchaseByBalanceTask(CurrentPlanPurchaseActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {

        try {

            // The pending amount is the dialog input that PurchaseInputApplier stored. The fourth
            // argument is the string "3", the fifth is empty, and a missing voucher is sent as an
            // empty id. getPlan(activity) is dereferenced without a check, so a plan must already
            // be set.
            CurrentPlanPurchaseActivity.onPurchase(activity, Wallet.getInstance(activity).purchaseByBalance(new PurchaseByBalanceParam(SharedPreferencesUtil.getUserId(activity), CurrentPlanPurchaseActivity.getAmount(activity), CurrentPlanPurchaseActivity.getPlan(activity).getId(), "" + 3, "", CurrentPlanPurchaseActivity.getPendingAmount(activity), CurrentPlanPurchaseActivity.getVoucher(activity) == null ? "" : CurrentPlanPurchaseActivity.getVoucher(activity).getVoucherId())));

        } catch (WalletException e) {
            CurrentPlanPurchaseActivity.onPurchaseFailure(activity, e.getResult());
        }

    }
}
