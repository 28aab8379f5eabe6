/*
 * Shows the service agreement from a fetched contract: the balance dialog is dismissed first, then
 * the agreement's name and URL are opened in the screen's web page view.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public  class UEnjoyShowAgreementRunnable implements Runnable{

	final  UEnjoyPlanDetail detail;
	final  ContractEntity entity;
	
	public UEnjoyShowAgreementRunnable(UEnjoyPlanDetail detail,
			ContractEntity entity) {
		super();
		this.detail = detail;
		this.entity = entity;
	}

	@Override
	public void run() {
		UEnjoyPlanDetail.getBalanceDialog(detail).dismiss();
		detail.showWebPage(entity.getSerAgreementName(), entity.getSerAgreementUrl());
	}

}
