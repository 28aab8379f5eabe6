/*
 * Applies a fetched plan detail: its enjoy-buy part is stored on the screen, then read back
 * through the same accessor and handed to setData to fill the screen.
 */
package unnamed;

import com.tormenex.licai.entity.UPlanDetail;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public class UEnjoyPlanDetailRunnable implements Runnable{
	
	final  UEnjoyPlanDetail detail;
	final  UPlanDetail planDetail;
	
	
	public UEnjoyPlanDetailRunnable(UEnjoyPlanDetail detail,
			UPlanDetail planDetail) {
		super();
		this.detail = detail;
		this.planDetail = planDetail;
	}


	@Override
	public void run() {
			UEnjoyPlanDetail.setPlanEntity(detail, planDetail.getEnjoyBuyDetail());
			detail.setData(UEnjoyPlanDetail.getPlanEntity(detail));
	}

}
