/*
 * Background task that requests the bank list from the Wallet API. It hands the list to
 * HBRechargeActivity.handleBankList, or hands the failure Result to handleBankError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class BankListTask extends BackgroundExecutor.Task {

		final HBRechargeActivity activity;

		/**
		 * id, delay and serial go straight to the BackgroundExecutor.Task constructor.
		 */
		public BankListTask(HBRechargeActivity activity, String id, int delay, String serial) {
			super(id, delay, serial);
			this.activity = activity;
		}

		@Override
		public void execute() {
			try {
				HBRechargeActivity.handleBankList(activity,
						Wallet.getInstance(activity.mContext).GetBankList(new UserParamSet.GetBankListParam(null)));
			} catch (WalletException e) {
				HBRechargeActivity.handleBankError(activity, e.getResult());
			}
		}

	}
