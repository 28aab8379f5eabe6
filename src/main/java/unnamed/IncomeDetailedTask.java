/*
 * Background task that loads income details for a given user from the Wallet API and passes them
 * to IncomeDetailedActivity.showIncomeDetails. A WalletException's Result goes to showResult
 * instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.IncomeDetailedActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class IncomeDetailedTask extends BackgroundExecutor.Task {

        /**
         * userId comes from the caller rather than being read from shared preferences here.
         */
        public IncomeDetailedTask(IncomeDetailedActivity activity, String id, int delay, String serial, String userId) {
            super(id, delay, serial);
            this.activity = activity;
            this.userId = userId;
        }

        @Override
        public void execute() {
            try {
                // Alongside the user id, the request always carries the fixed strings "1" and
                // "30".
                IncomeDetailedActivity.showIncomeDetails(activity, Wallet.getInstance(activity).GetIncomeDetailedData(
                        new UserParamSet.IncomeDetailedData(userId, "1", "30")));

            } catch (WalletException e) {
                IncomeDetailedActivity.showResult(activity, e.getResult());
            }
        }

        final IncomeDetailedActivity activity;
        final String userId;
    }
