/*
 * Completes an options load on the account screen: it closes the progress dialog, saves the
 * options to shared preferences, then applies them to the activity.
 */
package unnamed;

import com.tormenex.licai.entity.OptionEntity;
import com.tormenex.licai.ui.account.AcountActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class SaveOptionEntityTask implements Runnable {
	final AcountActivity activity;
	/**
	 * The options reply, stored and applied as it is.
	 */
	final OptionEntity options;

	public SaveOptionEntityTask(AcountActivity acountActivity, OptionEntity options) {
		activity = acountActivity;
		this.options = options;
	}

	@Override
	public void run() {
		AcountActivity.getProgressDialog(activity).dismiss();
		SharedPreferencesUtil.saveOptionEntity(activity.mContext, options);
		AcountActivity.applyOptions(activity, options);
	}
}
