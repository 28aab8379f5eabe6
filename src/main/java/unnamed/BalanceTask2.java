/*
 * Fetches the signed-in user's wallet balance and hands it to the purchase activity's static
 * showBalance helper, or hands the failure result to showResult. The user id comes from
 * SharedPreferencesUtil and goes into an ApplyCashParam request.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class BalanceTask2 extends BackgroundExecutor.Task {

    final RegularPurchaseActivity activity;

    public BalanceTask2(final RegularPurchaseActivity fa, String id,
            int delay,
            String serial
    ) {
        super(id, delay, serial);
        activity = fa;
    }

    @Override
    public void execute() {
        try {
            // Only a WalletException is caught, and showBalance runs only if the call returns, so
            // each run reaches exactly one of the two helpers.
            BalanceMoney balance = Wallet.getInstance(activity.mContext)
                    .getBalanceMoney(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext)));
            RegularPurchaseActivity.showBalance(activity,balance);
        } catch (WalletException e) {
            RegularPurchaseActivity.showResult(activity,e.getResult());
        }
    }
}
