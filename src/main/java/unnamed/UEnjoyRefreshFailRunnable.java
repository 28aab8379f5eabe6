/*
 * Reports a failed Result on the plan detail screen and then requests the plan detail again, so
 * the screen reloads after the failure.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public class UEnjoyRefreshFailRunnable implements Runnable{

	final  UEnjoyPlanDetail detail;
	final Result result;
	
	public UEnjoyRefreshFailRunnable(UEnjoyPlanDetail detail, Result result) {
		super();
		this.detail = detail;
		this.result = result;
	}

	@Override
	public void run() {
		detail.fail(result.getMsg(detail.mContext));
		UEnjoyPlanDetail.requestPlanDetail(detail);
	}

}
