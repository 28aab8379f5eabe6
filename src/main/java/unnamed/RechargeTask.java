/*
 * Background task that submits the recharge confirmation through the Wallet API's ZSHFRecharge
 * call. It passes the response to handleRechargeDone, or passes a WalletException's Result to
 * handleRechargeFail.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.pay.PaySet;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class RechargeTask extends BackgroundExecutor.Task {

		final HBRechargeActivity activity;

		public RechargeTask(HBRechargeActivity activity, String id, int delay, String serial) {
			super(id, delay, serial);
			this.activity = activity;
		}

		@Override
		public void execute() {
			try {
				// The parameters are the stored user id, the pay token and order number from the
				// activity's ZSHF entity, and the code typed into the verify-code dialog. The
				// token and order number are both sent as empty strings when no entity is set.
				HBRechargeActivity.handleRechargeDone(activity, Wallet.getInstance(activity).ZSHFRecharge(
						new PaySet.ZSHFRechargeParam(SharedPreferencesUtil.getUserId(activity),
								HBRechargeActivity.getZshfEntity(activity) == null ? "" : HBRechargeActivity.getZshfEntity(activity).getPaytoken(),
								HBRechargeActivity.getZshfEntity(activity) == null ? "" : HBRechargeActivity.getZshfEntity(activity).getOrderNo(),
								HBRechargeActivity.getVerifyCodeDialog(activity).getCode())));
			} catch (WalletException e) {
				HBRechargeActivity.handleRechargeFail(activity, e.getResult());
			}
		}
	}
