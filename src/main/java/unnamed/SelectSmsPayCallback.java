/*
 * Drives the SMS payment request for the card selected in the SMS payment dialog and shows each
 * stage in that dialog. The code field is cleared before sending, and a hint naming the phone
 * number appears once the SMS is sent. A CompletePayInfoDialog opens when more details are needed,
 * and failures reset the countdown and the send button. Final results get no handling here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.PaySession;
import com.zenbevio.secure.task.PayRequestTask;
import com.zenbevio.secure.ui.SecureRes;
import com.zenbevio.secure.util.UiUtils;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

import java.util.Locale;

import org.json.JSONObject;

public class SelectSmsPayCallback extends PayRequestTask {
    final PaySelectSmsDialog dialog;
    /**
     * The number shown in the sent hint; CompletePayListener also reads it through its owner.
     */
    final String phoneNumber;

    public SelectSmsPayCallback(PaySelectSmsDialog dialog, Context context, PaySession agreementPay,
                                BankCard bankcard, int channel, String phoneNumber) {
        super(context, agreementPay, bankcard, channel);
        this.dialog = dialog;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onPrepare() {
        // 清空原本
        PaySelectSmsDialog.getSmsInput(dialog).setText("");
    }

    @Override
    public void onSmsSent() {
        PaySelectSmsDialog.getSmsHint(dialog).setVisibility(View.VISIBLE);
        PaySelectSmsDialog.getSmsHint(dialog)
                .setText(String.format(Locale.getDefault(), SecureRes.string.smsSentFormat, phoneNumber));
    }

    @Override
    public void onNeedCompleteInfo(JSONObject result) {
        // 创建补全支付信息提示框
        PaySelectSmsDialog.setCompleteInfoDialog(dialog, new CompletePayInfoDialog(context, paySession,
                PaySelectSmsDialog.getBankCard(dialog), paySession.getPayInfo().cardInfo, "",
                result.optString("add_pay_para")));
        // 显示信息
        PaySelectSmsDialog.getCompleteInfoDialog(dialog).show();
        // CompletePayListener keeps this object so it can reach the dialog and the phone number
        // after the info form closes.
        PaySelectSmsDialog.getCompleteInfoDialog(dialog).setCompleteListner(new CompletePayListener(this));
    }

    @Override
    public void onRetCodeError(JSONObject result, String retCode, String retMsg) {
        if ("700315".equals(retCode)) {
            // The countdown is finished only while it is still running; a timer that has already
            // finished is left alone.
            if (!PaySelectSmsDialog.getTimeCount(dialog).isFinish()) {
                PaySelectSmsDialog.getTimeCount(dialog).finish();
            }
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
        if (!PaySelectSmsDialog.getTimeCount(dialog).isFinish()) {
            PaySelectSmsDialog.getTimeCount(dialog).finish();
        }
        // The button is re-enabled and relabelled directly, so a new code can be requested at
        // once. The failure message then appears as a short toast.
        PaySelectSmsDialog.getSendSmsButton(dialog).setEnabled(true);
        PaySelectSmsDialog.getSendSmsButton(dialog).setText(SecureRes.string.getVerifyCode);
        // 弹框提示失败
        UiUtils.showToast(context, payMsg, 0);
    }

    /**
     * Does nothing, so a final result from this task is not passed to the payment session.
     */
    @Override
    public void onPayResult(PayResult result) {

    }
}
