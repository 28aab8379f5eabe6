/*
 * Click handler that replaces the bank-card dialog of PaySelectDialog: it dismisses c(dialog) when
 * set, ignoring any exception from dismiss, stores a new BankcardSelectDialog through a(dialog,
 * ...), then shows c(dialog).
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.BankcardSelectDialog;
import com.zenbevio.secure.widget.dialog.PaySelectDialog;

public class PaySelectBankcardClickListener implements View.OnClickListener {
    final PaySelectDialog dialog;

    public PaySelectBankcardClickListener(PaySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null c(dialog) skips dismissal.
        if (PaySelectDialog.c(dialog) != null) {
            try {
                PaySelectDialog.c(dialog).dismiss();
            } catch (Exception e) {
            }
        }
        PaySelectDialog.a(dialog, new BankcardSelectDialog(PaySelectDialog.a(dialog), PaySelectDialog.d(dialog), PaySelectDialog.e(dialog)));
        PaySelectDialog.c(dialog).show();
    }
}
