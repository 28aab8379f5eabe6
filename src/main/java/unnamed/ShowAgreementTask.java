/*
 * Turns off loading on the purchase-success screen, then opens a web page titled with the
 * contract's agreement name at the contract's agreement URL.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.RegularSuccessedActivity;

public class ShowAgreementTask implements Runnable {
	final RegularSuccessedActivity activity;
	final ContractEntity contractEntity;

	public ShowAgreementTask(RegularSuccessedActivity regularSuccessedActivity, ContractEntity contractEntity) {
		activity = regularSuccessedActivity;
		this.contractEntity = contractEntity;
	}

	@Override
	public void run() {
		// ShowRegularFailTask ends the failure path with the same call.
		RegularSuccessedActivity.toggleLoading(activity, false);
		activity.showWebPage(contractEntity.getSerAgreementName(), contractEntity.getSerAgreementUrl());
	}
}
