/*
 * Looks up the user's return bank and passes the answer to showBank, or passes a WalletException's
 * Result to showPayResult. The request is an ApplyCashParam carrying only the user ID, read from
 * SharedPreferencesUtil through the activity's mContext.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class FetchReturnBankTask extends BackgroundExecutor.Task {
	final MallConfirmOrderActivity activity;
	
	public FetchReturnBankTask(MallConfirmOrderActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		
		this.activity = activity;
	}
	
	public void execute() {
		try {
			MallConfirmOrderActivity.showBank(activity, Wallet.getInstance(activity.mContext).getReturnBank(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
		} catch (WalletException e) {
			MallConfirmOrderActivity.showPayResult(activity, e.getResult());
		}
	}
}
