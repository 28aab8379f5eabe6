/*
 * Background task that asks the wallet API for update information, using the app's channel string
 * and the android OS type, and hands the result to the welcome activity's showUpdate. If the API
 * throws WalletException, the update step is skipped and the activity moves straight to requesting
 * the advertisement, so the welcome flow continues either way.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet.UpdateParam;
import com.tormenex.licai.api.util.UtilParamSet.UpdateParam.OSType;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.ui.FirstWelcomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class AppUpdateTask extends Task {

	final FirstWelcomeActivity activity;

	public AppUpdateTask(FirstWelcomeActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			UpdateEntity entity = Wallet.getInstance(activity.mContext).getUpdate(
					new UpdateParam(activity
							.getString(R.string.app_channle), String.valueOf(OSType.android)));
			FirstWelcomeActivity.showUpdate(activity, entity);
		} catch (WalletException e) {
			FirstWelcomeActivity.requestAdvertisement(activity);
		}
	}
}
