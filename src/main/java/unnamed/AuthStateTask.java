/*
 * BackgroundExecutor task that asks Wallet for the ID auth state of the stored user id and passes
 * the entity to RegularPlanDetail2.postIdAuthState. A WalletException's Result goes to
 * postAuthResult instead. The request carries only the user id, wrapped in an ApplyCashParam.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AuthStateTask extends BackgroundExecutor.Task {
	final RegularPlanDetail2 activity;

	public AuthStateTask(RegularPlanDetail2 activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// The user id is read from SharedPreferencesUtil at run time, not when the task is
			// built.
			RegularPlanDetail2.postIdAuthState(activity, Wallet.getInstance(activity)
					.getAuthState(new ApplyCashParam(SharedPreferencesUtil.getUserId(activity))));
		} catch (WalletException e) {
			RegularPlanDetail2.postAuthResult(activity, e.getResult());
		}
	}
}
