/*
 * Background task that sends the stored user id, the old password and the first new-password entry
 * to the wallet API. If the call returns normally, it closes the progress dialog, shows the
 * success message and finishes the screen. If it throws a WalletException, the result goes to
 * onModifyFailed.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ModifyPasswordParam;
import com.tormenex.licai.ui.account.ActivityModifyPurchasePassword;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ModifyPurchasePasswordTask extends Task {
	final ActivityModifyPurchasePassword activity;

	public ModifyPurchasePasswordTask(ActivityModifyPurchasePassword activityModifyPurchasePassword,
			String id, int delay, String serial) {
		super(id, delay, serial);
		activity = activityModifyPurchasePassword;
	}

	@Override
	public void execute() {
		try {
			// The return value is not used; reaching the next line means the call did not throw.
			Wallet.getInstance(activity.mContext).ModifyPurcharsePassWord(
					new ModifyPasswordParam(SharedPreferencesUtil.getUserId(activity.mContext),
							ActivityModifyPurchasePassword.getQuery(activity).id(R.id.et_update_pwds_old).getText().toString(),
							ActivityModifyPurchasePassword.getQuery(activity).id(R.id.et_update_pwds_new_first).getText().toString()));
			ActivityModifyPurchasePassword.getProgressDialog(activity).dismiss();
			activity.success(R.string.modify_purchase_success);
			activity.finish();
		} catch (WalletException e) {
			ActivityModifyPurchasePassword.onModifyFailed(activity, e.getResult());
		}

	}

}
