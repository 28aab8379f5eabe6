/*
 * Reacts to the complete-payment-info dialog opened by PreCardSmsPayCallback. Cancelling only sets
 * the completion flag to "0". Completing starts the SendSmsTimeCount countdown, replaces any
 * showing pre-authorization code dialog with a new one for the selected card, and sets the flag to
 * "1".
 */
package unnamed;

import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

class PreCardCompleteListener implements CompletePayInfoDialog.CompleteSuccessListener {
    final PreCardSmsPayCallback owner;

    PreCardCompleteListener(PreCardSmsPayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        PaySelectSmsDialog.setCompleteFlag(owner.dialog, "0");
    }

    @Override
    public void onComplete() {
        // 确认数据无误,继续操作,获取短信验证码
        SendSmsTimeCount.getTimeCount(3).start();
        // The old dialog is dismissed before its reference is replaced; otherwise it could stay on
        // screen with nothing left pointing to it.
        if ((PaySelectSmsDialog.getPreCardDialog(owner.dialog) != null) && PaySelectSmsDialog
                .getPreCardDialog(owner.dialog)
                .isShowing()) {
            PaySelectSmsDialog.getPreCardDialog(owner.dialog).dismiss();
        }

        // 预授权输入验证码界面
        PaySelectSmsDialog.setPreCardDialog(owner.dialog, new PaySmsDialogPreCard(owner.context, owner.paySession,
                PaySelectSmsDialog.getBankCard(owner.dialog), owner.paySession.getPayInfo().cardInfo,
                ""));
        PaySelectSmsDialog.getPreCardDialog(owner.dialog).show();
        PaySelectSmsDialog.setCompleteFlag(owner.dialog, "1");
    }
}
