/*
 * Reacts to the outcome of the complete-payment-info dialog opened by SelectSmsPayCallback. It
 * records the outcome in the SMS dialog's completion flag and stops or restarts that dialog's send
 * countdown.
 */
package unnamed;

import com.zenbevio.secure.ui.SecureRes;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

import java.util.Locale;

class CompletePayListener implements CompletePayInfoDialog.CompleteSuccessListener {
    final SelectSmsPayCallback owner;

    CompletePayListener(SelectSmsPayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        // Cancelling sets the flag to "0" and ends the countdown without starting a new one.
        PaySelectSmsDialog.setCompleteFlag(owner.dialog, "0");
        PaySelectSmsDialog.getTimeCount(owner.dialog).finish();
    }

    @Override
    public void onComplete() {
        // 确认数据无误,继续操作,获取短信验证码
        PaySelectSmsDialog.getSmsHint(owner.dialog)
                .setText(String.format(Locale.getDefault(), SecureRes.string.smsSentFormat, owner.phoneNumber));
        PaySelectSmsDialog.setCompleteFlag(owner.dialog, "1");
        // finish comes before start so that any countdown still running is ended first and a fresh
        // one begins.
        PaySelectSmsDialog.getTimeCount(owner.dialog).finish();
        PaySelectSmsDialog.getTimeCount(owner.dialog).start();
    }
}
