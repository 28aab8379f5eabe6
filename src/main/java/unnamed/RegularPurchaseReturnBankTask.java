/*
 * Background task that fetches the user's return bank for the user id in shared preferences and
 * hands it to the regular-purchase activity's showBank. A WalletException from the request sends
 * its Result to showPlanError instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class RegularPurchaseReturnBankTask extends BackgroundExecutor.Task{

	final RegularPurchaseActivity activity;
	
	/**
	 * id, delay and serial go straight to the BackgroundExecutor task base.
	 */
	public RegularPurchaseReturnBankTask(RegularPurchaseActivity activity,String id, int delay, String serial){
		super(id,delay,serial);
		this.activity = activity;
	}
	
	public void execute() {
		try{
			RegularPurchaseActivity.showBank(activity, Wallet.getInstance(activity.mContext).getReturnBank(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
        }catch (WalletException e) {
			RegularPurchaseActivity.showPlanError(activity, e.getResult());
		}
	}
}
