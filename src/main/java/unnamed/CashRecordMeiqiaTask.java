/*
 * BackgroundExecutor task that requests Meiqia details for the user's stored mobile number and
 * passes the entity to the activity's handleEntity. A WalletException sends its result to
 * handleResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class CashRecordMeiqiaTask extends BackgroundExecutor.Task {
	final CashRecordListActivity activity;

	/**
	 * id, delay and serial go unchanged to the BackgroundExecutor.Task constructor.
	 */
	public CashRecordMeiqiaTask(CashRecordListActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			MeiqiaEntity entity = Wallet.getInstance(this.activity).getMeiqia(new getMeiqiaParam(SharedPreferencesUtil.getUserMobile(this.activity)));
			CashRecordListActivity.handleEntity(this.activity, entity);
		} catch (WalletException e) {
			CashRecordListActivity.handleResult(this.activity, e.getResult());
		}
	}
}
