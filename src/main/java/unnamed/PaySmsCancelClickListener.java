/*
 * Passes a click on the bound view to the SMS dialog's cancel handling, so the click logic stays
 * in PaySmsDialog.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.PaySmsDialog;

public class PaySmsCancelClickListener implements View.OnClickListener {
    final PaySmsDialog dialog;

    public PaySmsCancelClickListener(PaySmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PaySmsDialog.onCancelClick(dialog);
    }
}
