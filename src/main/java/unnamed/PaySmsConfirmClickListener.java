/*
 * Passes a click on the bound view to the SMS dialog's confirm handling, so the click logic stays
 * in PaySmsDialog.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.PaySmsDialog;

public class PaySmsConfirmClickListener implements View.OnClickListener {
    final PaySmsDialog dialog;

    public PaySmsConfirmClickListener(PaySmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PaySmsDialog.onConfirmClick(dialog);
    }
}
