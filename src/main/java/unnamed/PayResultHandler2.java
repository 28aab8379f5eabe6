/*
 * Handler that reads a payment result posted as a JSON string and acts on its return code. On
 * success with a SUCCESS pay status, it opens the success screen, sets result 1013 and finishes
 * the recharge activity. Other outcomes show an alert dialog with the message and the code.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.R;
import com.tormenex.licai.lianlianpay.ResultChecker;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.BaseHelper;

import org.json.JSONObject;

public class PayResultHandler2 extends Handler {
    final HBRechargeActivity activity;
    
    public PayResultHandler2(HBRechargeActivity activity) {
        this.activity = activity;
    }
    
    public void handleMessage(Message msg) {
        // msg.obj is cast to String before the switch, so a message holding any other type throws
        // ClassCastException. Only what == 1 is handled.
        String strRet = (String) msg.obj;
        switch (msg.what) {
            // 支付结果
            case 1: {
                JSONObject objContent = BaseHelper.string2JSON(strRet);
                // Fields are read with optString, so a missing ret_code matches neither known code
                // and ends in the failure dialog.
                String retCode = objContent.optString("ret_code");
                String retMsg = objContent.optString("ret_msg");

                // 成功
                if ("0000".equals(retCode)) {
                    // 需要验签的字段
                    new ResultChecker(strRet);
                    String result_pay = objContent.optString("result_pay");
                    // 交易状态
                    if ("SUCCESS".equalsIgnoreCase(result_pay)) {
                        // 支付结果页面
                        Intent intent = new Intent(activity, SuccessedActivity.class);
                        // Both extras carry the same pay-success string, one as the title and one
                        // as the type.
                        intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE", activity.getString(R.string.hb_pay_success));
                        intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE", activity.getString(R.string.hb_pay_success));
                        activity.startActivity(intent);
                        // Result code 1013 is set before finish, so the calling screen receives
                        // it.
                        activity.setResult(1013);
                        activity.finish();
                    } else {
                        BaseHelper.showDialog(activity, "提示", retMsg + "，交易状态码:" + retCode,
                                android.R.drawable.ic_dialog_alert);
                    }
                } else if ("2008".equals(retCode)) {
                    String result_pay = objContent.optString("result_pay");    
                    // Under code 2008, a dialog appears only when result_pay is PROCESSING. Any
                    // other pay status under this code shows nothing.
                    if ("PROCESSING".equalsIgnoreCase(result_pay)){
                        BaseHelper.showDialog(activity, "提示", objContent.optString("ret_msg")
                                + "交易状态码：" + retCode, android.R.drawable.ic_dialog_alert);   
                    }
                } else {
                    // 其他状态值则为支付失败
                    BaseHelper.showDialog(activity, "提示", retMsg + "，交易状态码:" + retCode,
                            android.R.drawable.ic_dialog_alert);
                }
            }
                break;
        }
        // super.handleMessage runs after every message, whether it was handled or not.
        super.handleMessage(msg);
    }
}
