/*
 * Background task that fetches the customer-service entity from the Wallet API, keyed by the
 * user's mobile number kept in shared preferences. It passes the entity to
 * IncomeDetailedActivity.showMeiqiaEntity, and a WalletException's Result goes to showFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.IncomeDetailedActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaTask6 extends BackgroundExecutor.Task {

        final IncomeDetailedActivity activity;

        /**
         * id, delay and serial go straight to BackgroundExecutor.Task; the activity also serves as
         * the Context for the later calls.
         */
        public MeiqiaTask6(IncomeDetailedActivity activity, String id, int delay, String serial) {
            super(id, delay, serial);
            this.activity = activity;
        }

        @Override
        public void execute() {
            try {
                IncomeDetailedActivity.showMeiqiaEntity(activity, Wallet.getInstance(activity)
                        .getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
            } catch (WalletException e) {
                IncomeDetailedActivity.showFailure(activity, e.getResult());
            }
        }
    }
