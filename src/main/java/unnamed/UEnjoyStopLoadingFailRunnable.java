/*
 * Clears the balance loading state on the plan detail screen, then reports the failed Result's
 * message through fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public  class UEnjoyStopLoadingFailRunnable implements Runnable{

	final  UEnjoyPlanDetail detail;
	final Result result;
	
	public UEnjoyStopLoadingFailRunnable(UEnjoyPlanDetail detail, Result result) {
		super();
		this.detail = detail;
		this.result = result;
	}
	
	public void run() {
		UEnjoyPlanDetail.setBalanceLoading(detail, false);
		detail.fail(result.getMsg(detail.mContext));
	}

}
