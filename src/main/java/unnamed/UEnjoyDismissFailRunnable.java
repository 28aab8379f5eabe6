/*
 * Closes the balance dialog first, then reports the failed Result's message, resolved against the
 * screen, through the screen's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public  class UEnjoyDismissFailRunnable implements Runnable{

	final  UEnjoyPlanDetail detail;
	final Result result;
	
	public UEnjoyDismissFailRunnable(UEnjoyPlanDetail detail, Result result) {
		super();
		this.detail = detail;
		this.result = result;
	}
	
	@Override
	public void run() {
		UEnjoyPlanDetail.getBalanceDialog(detail).dismiss();
		detail.fail(result.getMsg(detail));
	}
}
