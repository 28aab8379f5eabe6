/*
 * Background task that calls Wallet.ShareSuccessed with the user's mobile number from shared
 * preferences. The returned result goes to showResultFor, and the result of a WalletException goes
 * to showErrorFor.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.wxapi.WXEntryActivity;

public class ShareSuccessTask  extends BackgroundExecutor.Task{
	final WXEntryActivity activity;

	/**
	 * id, delay and serial are passed unchanged to BackgroundExecutor.Task.
	 */
	public ShareSuccessTask(final WXEntryActivity activity, final String id, final int delay, final String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			WXEntryActivity.showResultFor(this.activity, Wallet.getInstance(this.activity).ShareSuccessed(
					new UserParamSet.ShareSuccessedParam(SharedPreferencesUtil.getUserMobile(this.activity))));
		} catch (WalletException e) {
			WXEntryActivity.showErrorFor(this.activity, e.getResult());
		}		
	}

}
