/*
 * Runnable that submits the code form with the stored mobile, the trimmed code field text and the
 * activity's current IP entity.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class KCodeSubmitRunnable implements Runnable {
	final KCodeActivity activity;

	public KCodeSubmitRunnable(KCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// This sets no IP entity and leaves the button state alone. A missing entity or data gives
		// an empty IP.
		KCodeActivity.postSubmit(activity, SharedPreferencesUtil.getUserMobile(activity),
				KCodeActivity.getAQuery(activity).id(R.id.et_kcode).getText()
						.toString().trim(),
				(KCodeActivity.getIpEntity(activity) != null && KCodeActivity.getIpEntity(activity)
						.getData() != null) ? KCodeActivity.getIpEntity(activity)
						.getData().getIp() : "");
	}

}
