/*
 * When the bound view is tapped, opens the SMS help dialog and then closes the SMS options dialog,
 * using the UiUtils helpers for both instead of calling the dialogs directly.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.util.UiUtils;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class SmsRetryClickListener implements View.OnClickListener {
    final PaySelectSmsDialog dialog;

    public SmsRetryClickListener(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UiUtils.showDialog(PaySelectSmsDialog.getSmsHelpDialog(dialog));

        UiUtils.dismissDialog(PaySelectSmsDialog.getSmsOptionsDialog(dialog));
    }
}
