/*
 * BackgroundExecutor task that fetches roll-out data for the stored user id and passes it to the
 * activity's successedGetRollData. A WalletException sends its result to failedGetRollData
 * instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.entity.RollResult;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class WalletRollDataTask extends BackgroundExecutor.Task {
	final RollOutActivity activity;

	/**
	 * id, delay and serial go straight to the task superclass.
	 */
	public WalletRollDataTask(RollOutActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			RollResult result = Wallet.getInstance(this.activity).GetRollData(new ApplyCashParam(SharedPreferencesUtil.getUserId(this.activity)));
			this.activity.successedGetRollData(result);
		} catch (WalletException e) {
			this.activity.failedGetRollData(e.getResult());
		}
	}
}
