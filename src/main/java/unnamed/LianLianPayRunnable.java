/*
 * Starts the payment authorization with the content returned by the server. It then re-enables the
 * recharge button and the title view and closes the bank dialog.
 */
package unnamed;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.GetLianLianResult;
import com.tormenex.licai.lianlianpay.MobileSecurePayer;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.Log;

public class LianLianPayRunnable implements Runnable
{
	final AuthAndBankActivity activity;
	final GetLianLianResult result;
	public LianLianPayRunnable(AuthAndBankActivity bankActivity,GetLianLianResult result) {
		this.activity=bankActivity;
		this.result=result;
	}

	@Override
	public void run()
	{
		Log.v("连连支付参数成功", "content="+result.getContent());
		// A new payer is created for each payment; payAuth's boolean return is only logged.
		MobileSecurePayer msp = new MobileSecurePayer();
		// the result arrives at the handler with what == 1
		boolean bRet = msp.payAuth(result.getContent(),
				AuthAndBankActivity.getHandler(activity), 1, activity.mContext,false);
		Log.i(AuthAndBankActivity.class.getSimpleName(), String.valueOf(bRet));
		// Both controls are enabled again whatever payAuth returned.
		AuthAndBankActivity.getQuery(activity).id(R.id.btn_authandbank_recharge).enabled(true);
		AuthAndBankActivity.getQuery(activity).id(R.id.ui_modifybank_title).enabled(true);
		AuthAndBankActivity.getBankDialog(activity).dismiss();
	}
}
