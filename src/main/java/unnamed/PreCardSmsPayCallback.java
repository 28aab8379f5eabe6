/*
 * Runs the pre-authorization payment request for the SMS payment dialog and turns each stage of
 * the inherited request task into UI. It clears the code field before sending and opens a
 * PaySmsDialogPreCard once the SMS is sent. It shows a CompletePayInfoDialog when more payment
 * details are needed and sends failures to the proxy activity's failure screen. Final results go
 * straight to the payment session.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.PaySession;
import com.zenbevio.secure.task.PayRequestTask;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import org.json.JSONObject;

public class PreCardSmsPayCallback extends PayRequestTask {
    final PaySelectSmsDialog dialog;

    public PreCardSmsPayCallback(PaySelectSmsDialog dialog, Context context, PaySession agreementPay,
                                 BankCard bankcard, String payChannel) {
        super(context, agreementPay, bankcard, payChannel);
        this.dialog = dialog;
    }

    @Override
    public void onPrepare() {
        // 清空原本
        PaySelectSmsDialog.getSmsInput(dialog).setText("");
    }

    @Override
    public void onSmsSent() {
        // 获取验证码成功
        SendSmsTimeCount.getTimeCount(3).start();
        if ((PaySelectSmsDialog.getPreCardDialog(dialog) != null)
                && PaySelectSmsDialog.getPreCardDialog(dialog).isShowing()) {
            PaySelectSmsDialog.getPreCardDialog(dialog).dismiss();
        }

        // 预授权输入验证码界面
        PaySelectSmsDialog.setPreCardDialog(dialog, new PaySmsDialogPreCard(context, paySession,
                PaySelectSmsDialog.getBankCard(dialog), paySession.getPayInfo().cardInfo, ""));
        PaySelectSmsDialog.getPreCardDialog(dialog).show();
    }

    @Override
    public void onNeedCompleteInfo(JSONObject result) {
        // The SMS dialog is closed before the info dialog appears. When the form is completed,
        // PreCardCompleteListener opens the code dialog itself.
        dialog.dismiss();
        // 创建补全支付信息提示框
        PaySelectSmsDialog.setCompleteInfoDialog(dialog, new CompletePayInfoDialog(context, paySession,
                PaySelectSmsDialog.getBankCard(dialog), paySession.getPayInfo().cardInfo, "",
                result.optString("add_pay_para")));
        // 显示信息
        PaySelectSmsDialog.getCompleteInfoDialog(dialog).show();
        PaySelectSmsDialog.getCompleteInfoDialog(dialog).setCompleteListner(new PreCardCompleteListener(this));
    }

    @Override
    public void onRetCodeError(JSONObject result, String retCode, String retMsg) {
        // Code 700315 goes to the dialog's own invalid-code handling with the server message.
        // Every other code gets the base task's default handling.
        if ("700315".equals(retCode)) {
            PaySelectSmsDialog.onSmsCodeInvalid(dialog, retMsg);
        } else {
            super.onRetCodeError(result, retCode, retMsg);
        }
    }

    @Override
    public void onRawResponse(String resultJsonStr) {

    }

    @Override
    public void onPayFailure(PayResult result, String payCode, String payMsg) {
        Intent intent = new Intent(context, BaseActivity.class);
        Bundle bundle = new Bundle();
        // The failure result travels as a Parcelable in a bundle that is merged into the intent.
        // The message extra comes from the result, not from the payMsg argument.
        bundle.putParcelable("PAY_RESULT_FAILURE", result);
        intent.putExtra("PAY_RESULT_RETCODE", payCode);
        intent.putExtra("PAY_RESULT_RETMSG", result.getRetMsg());
        intent.putExtra("activity_proxy", "PayFailure");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onPayResult(PayResult result) {
        paySession.deliverResult(result);
    }
}
