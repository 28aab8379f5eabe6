/*
 * Sends the SMS code request when the bound view is tapped, passing the dialog's host context,
 * payment session and SMS parameters to SmsHelper.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.util.SmsHelper;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class SendSmsClickListener implements View.OnClickListener {
    final PaySelectSmsDialog dialog;

    public SendSmsClickListener(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SmsHelper.sendSms(PaySelectSmsDialog.getHostContext(dialog), PaySelectSmsDialog.getPaySession(dialog),
                PaySelectSmsDialog.getSmsParams(dialog));
    }
}
