/*
 * BackgroundExecutor task that requests Meiqia details for the user's stored mobile number and
 * passes the entity to RollOutTakeNotesActivity.handleEntity. A WalletException sends its result
 * to handleResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaFetchTask3 extends BackgroundExecutor.Task {
	final RollOutTakeNotesActivity activity;

	/**
	 * id, delay and serial go unchanged to the BackgroundExecutor.Task constructor.
	 */
	public MeiqiaFetchTask3(RollOutTakeNotesActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			MeiqiaEntity entity = Wallet.getInstance(this.activity).getMeiqia(new getMeiqiaParam(SharedPreferencesUtil.getUserMobile(this.activity)));
			RollOutTakeNotesActivity.handleEntity(this.activity, entity);
		} catch (WalletException e) {
			RollOutTakeNotesActivity.handleResult(this.activity, e.getResult());
		}
	}
}
