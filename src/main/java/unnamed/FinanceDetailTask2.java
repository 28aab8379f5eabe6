/*
 * Background task that requests the user's finance detail from the Wallet API. It routes the
 * entity to the financial fragment's display method, or the WalletException's Result to its error
 * path.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.FinanceDetailParam;
import com.tormenex.licai.ui.HBFinancialFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FinanceDetailTask2 extends BackgroundExecutor.Task {

    public FinanceDetailTask2(HBFinancialFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // The user id comes from shared preferences, and the second parameter is always the
            // fixed string "109".
            HBFinancialFragment.invokeShowFinanceDetail(
                    fragment, Wallet.getInstance(fragment.getActivity()).getFinanceDetail(
                            new FinanceDetailParam(SharedPreferencesUtil.getUserId(fragment.getActivity()), "109")));
        } catch (WalletException e) {
            HBFinancialFragment.invokeShowResult(fragment, e.getResult());
        }
    }

    final HBFinancialFragment fragment;
}
