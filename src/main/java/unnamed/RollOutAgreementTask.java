/*
 * Runs once contract data is available: it dismisses the activity's progress dialog, then opens
 * the service agreement's name and URL as a web page.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;

public class RollOutAgreementTask implements Runnable {

	final RollOutActivity activity;
	final ContractEntity entity;
	
	public RollOutAgreementTask(RollOutActivity activity,
			ContractEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
        RollOutActivity.getProgressDialog(activity).dismiss();						
        activity.showWebPage(entity.getSerAgreementName(), entity.getSerAgreementUrl());
	}

}
