/*
 * Reports a failed request on the plan detail screen by passing the Result's message, resolved
 * with the screen as context, to fail.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public  class UEnjoyFailNotifyRunnable implements Runnable{

	final  UEnjoyPlanDetail detail;
	final Result result;
	
	public UEnjoyFailNotifyRunnable(UEnjoyPlanDetail detail, Result result) {
		super();
		this.detail = detail;
		this.result = result;
	}
	
	@Override
	public void run() {
		detail.fail(result.getMsg(detail));
	}

}
