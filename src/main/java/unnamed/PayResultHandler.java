/*
 * Handler that reads a payment result JSON string from messages with what == 1. A success marks
 * the bank card valid and moves the step display to 3. Any other outcome shows an alert with the
 * returned message and code, except a "2008" code that is not "PROCESSING", which shows nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.lianlianpay.ResultChecker;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.BaseHelper;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import org.json.JSONObject;

public class PayResultHandler extends Handler
{

	final AuthAndBankActivity activity;

	public PayResultHandler(AuthAndBankActivity authAndBankActivity)
	{
		activity=authAndBankActivity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// msg.obj is cast before the switch, so every message sent here must carry a String or
		// null.
		String strRet = (String) msg.obj;
		switch (msg.what)
		{
			case 1:
				JSONObject objContent = BaseHelper.string2JSON(strRet);
				String retCode = objContent.optString("ret_code");
				String retMsg = objContent.optString("ret_msg");
				// Code "0000" with result_pay "SUCCESS", in any letter case, counts as success;
				// "0000" with any other result_pay shows the alert.
				if ("0000".equals(retCode))
				{
					new ResultChecker(strRet);
					if ("SUCCESS".equalsIgnoreCase(objContent.optString("result_pay")))
					{
						SharedPreferencesUtil
								.setBankCardValidate(activity.mContext);

						AuthAndBankActivity.updateStepState(activity, 3);
					} else
					{
						BaseHelper.showDialog(activity.mContext, "提示",
								retMsg + "，交易状态码:" + retCode, android.R.drawable.ic_dialog_alert);
					}
				} else if ("2008".equals(retCode))
				{
					// With code "2008" an alert appears only when result_pay is "PROCESSING"; any
					// other result_pay produces no feedback.
					if ("PROCESSING".equalsIgnoreCase(objContent.optString("result_pay")))
					{
						BaseHelper.showDialog(activity.mContext, "提示",
								objContent.optString("ret_msg") + "交易状态码：" + retCode,
								android.R.drawable.ic_dialog_alert);
					}
				} else
				{
					// Every remaining code shows the same alert format as a non-success under
					// "0000".
					BaseHelper.showDialog(activity.mContext, "提示",
							retMsg + "，交易状态码:" + retCode, android.R.drawable.ic_dialog_alert);
				}
				break;
		}
		// Messages with any other what value skip the switch and reach only the base handler.
		super.handleMessage(msg);

	}
}
