/*
 * Background task that asks the wallet API about updates, sending the app's version string and the
 * android OS type. The reply goes to handleUpdate, or the exception's result goes to handleResult.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class VersionTask extends BackgroundExecutor.Task {

	final HBWebViewActivity activity;
	
	public VersionTask(HBWebViewActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			HBWebViewActivity.handleUpdate(activity, Wallet.getInstance(activity.getActivity()).getUpdate(
					new UtilParamSet.UpdateParam(activity.getString(R.string.version), String.valueOf(UtilParamSet.UpdateParam.OSType.android))));
		} catch (WalletException e) {
			HBWebViewActivity.handleResult(activity, e.getResult());
		}
	}

}
