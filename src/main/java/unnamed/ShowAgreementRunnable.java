/*
 * Dismisses the progress dialog and passes the contract's service agreement name and URL to the
 * activity's showWebPage; contractEntity is read without a null check, so it has to be set.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;

public class ShowAgreementRunnable implements Runnable {
	final MallConfirmOrderActivity activity;
	final ContractEntity contractEntity;
	
	public ShowAgreementRunnable(MallConfirmOrderActivity activity, ContractEntity contractEntity) {
		this.activity = activity;
		this.contractEntity = contractEntity;
	}

	public void run() {
		MallConfirmOrderActivity.getProgressDialog(activity).dismiss();
		activity.showWebPage(contractEntity.getSerAgreementName(), contractEntity.getSerAgreementUrl());
	}
}
