/*
 * Background task that loads income details for a given user through the Wallet API's
 * GetIncomeDetailedUPlanData call. It passes them to
 * IncomeDetailedUPlanActivity.showIncomeDetails, or passes the failure Result to showResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.IncomeDetailedUPlanActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class IncomeUPlanTask extends BackgroundExecutor.Task {

        public IncomeUPlanTask(IncomeDetailedUPlanActivity activity, String id, int delay, String serial, String userId) {
            super(id, delay, serial);
            this.activity = activity;
            this.userId = userId;
        }

        @Override
        public void execute() {
            try {
                // It reuses the IncomeDetailedData parameter type with the same fixed "1" and "30"
                // strings as the other income task.
                IncomeDetailedUPlanActivity.showIncomeDetails(activity, Wallet.getInstance(activity)
                        .GetIncomeDetailedUPlanData(new UserParamSet.IncomeDetailedData(userId, "1", "30")));

            } catch (WalletException e) {
                IncomeDetailedUPlanActivity.showResult(activity, e.getResult());
            }

        }

        final IncomeDetailedUPlanActivity activity;
        final String userId;
    }
