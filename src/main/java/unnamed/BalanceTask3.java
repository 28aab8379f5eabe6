/*
 * Background task that asks the Wallet API for the current user's balance, using the user id kept
 * in shared preferences. It passes the response to HBRechargeActivity.handleBalance.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class BalanceTask3 extends BackgroundExecutor.Task {

		final HBRechargeActivity activity;

		/**
		 * id, delay and serial are handed unchanged to the BackgroundExecutor.Task constructor.
		 */
		public BalanceTask3(HBRechargeActivity activity, String id, int delay, String serial) {
			super(id, delay, serial);
			this.activity = activity;
		}

		@Override
		public void execute() {
			try {
				HBRechargeActivity.handleBalance(activity, Wallet.getInstance(activity.mContext)
						.getBalanceMoney(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
			} catch (WalletException e) {
				// A WalletException's Result goes to handleResult instead of handleBalance.
				HBRechargeActivity.handleResult(activity, e.getResult());
			}
		}
	}
