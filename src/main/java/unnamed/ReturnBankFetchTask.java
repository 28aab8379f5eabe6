/*
 * Background task that fetches the user's return bank record for the purchase screen. It builds an
 * ApplyCashParam from the stored user id and calls Wallet.getReturnBank through activity.mContext.
 * The record goes to onReturnBank, or a WalletException's result to onReturnBankFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ReturnBankFetchTask extends BackgroundExecutor.Task {

    final CurrentPlanPurchaseActivity activity;

    /**
     * id, delay and serial are passed unchanged to the BackgroundExecutor.Task constructor.
     */
    public ReturnBankFetchTask(CurrentPlanPurchaseActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {

        try {

            ReturnBank e = Wallet.getInstance(activity.mContext).getReturnBank(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext)));

            CurrentPlanPurchaseActivity.onReturnBank(activity, e);

        } catch (WalletException e) {
            CurrentPlanPurchaseActivity.onReturnBankFailure(activity, e.getResult());
        }

    }
}
