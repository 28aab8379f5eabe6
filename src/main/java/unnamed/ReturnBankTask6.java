/*
 * Background task that asks the Wallet API for the user's return bank, using the user id in shared
 * preferences. It passes the result to HBRechargeActivity.handleBank, and a WalletException's
 * Result goes to handleError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ReturnBankTask6 extends BackgroundExecutor.Task {

        final HBRechargeActivity activity;

        public ReturnBankTask6(HBRechargeActivity activity, String id, int delay, String serial) {
            super(id, delay, serial);
            this.activity = activity;
        }

        @Override
        public void execute() {
            try {
                // The request reuses ApplyCashParam, the same parameter type the balance task
                // sends.
                HBRechargeActivity.handleBank(activity, Wallet.getInstance(activity.mContext)
                        .getReturnBank(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
            } catch (WalletException e) {
                HBRechargeActivity.handleError(activity, e.getResult());
            }
        }
    }
