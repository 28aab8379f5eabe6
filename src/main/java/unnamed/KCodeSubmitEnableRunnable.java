/*
 * Runnable that stores a fetched IP entity on the activity and submits the stored mobile, the
 * trimmed code field text and the entity's IP. It then makes the submit button clickable again.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.IPEntity;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class KCodeSubmitEnableRunnable implements Runnable {

	final KCodeActivity activity;
	final IPEntity entity;

	public KCodeSubmitEnableRunnable(KCodeActivity activity, IPEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		KCodeActivity.setIpEntity(activity, entity);
		// The IP is read back after being set. It falls back to an empty string when the entity or
		// its data is null.
		KCodeActivity.postSubmit(activity, SharedPreferencesUtil.getUserMobile(activity),
				KCodeActivity.getAQuery(activity).id(R.id.et_kcode).getText()
						.toString().trim(),
						(KCodeActivity.getIpEntity(activity) != null && KCodeActivity.getIpEntity(activity)
								.getData() != null) ? KCodeActivity.getIpEntity(activity)
										.getData().getIp() : "");
		KCodeActivity.getAQuery(activity).id(R.id.btn_do)
		.clickable(true);

	}
}
