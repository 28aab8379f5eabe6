/*
 * Opens a fresh bank card picker over the SMS payment dialog on each tap, built from the dialog's
 * current card list.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.BankcardSelectDialog;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class ShowBankcardDialogClickListener implements View.OnClickListener {
    final PaySelectSmsDialog dialog;

    public ShowBankcardDialogClickListener(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (PaySelectSmsDialog.getCardSelectDialog(dialog) != null) {
            // Any previous picker is dismissed first. A failure while dismissing it is ignored so
            // that the new picker still opens.
            try {
                PaySelectSmsDialog.getCardSelectDialog(dialog).dismiss();
            } catch (Exception e) {
            }
        }
        PaySelectSmsDialog.setCardSelectDialog(dialog, new BankcardSelectDialog(
                PaySelectSmsDialog.getHostContext(dialog), PaySelectSmsDialog.getPaySession(dialog),
                PaySelectSmsDialog.getBankCards(dialog)));
        PaySelectSmsDialog.getCardSelectDialog(dialog).show();
    }
}
