/*
 * Shows the SMS countdown on the send button. While ticking, the button is disabled and shows the
 * seconds left; when the countdown finishes, the button is enabled and shows its get-code label
 * again.
 */
package unnamed;

import com.zenbevio.secure.ui.SecureRes;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

import java.util.Locale;

public class SmsCountdownTickListener implements SendSmsTimeCount.OnTimeTick {
    final PaySelectSmsDialog dialog;

    public SmsCountdownTickListener(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        PaySelectSmsDialog.getSendSmsButton(dialog).setEnabled(true);
        PaySelectSmsDialog.getSendSmsButton(dialog).setText(SecureRes.string.getVerifyCode);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        PaySelectSmsDialog.getSendSmsButton(dialog).setEnabled(false);
        // Integer division drops the fraction, so 59600 ms left shows as 59.
        PaySelectSmsDialog.getSendSmsButton(dialog).setText(String.format(Locale.getDefault(),
                SecureRes.string.countdownFormat, millisUntilFinished / 1000));
    }
}
