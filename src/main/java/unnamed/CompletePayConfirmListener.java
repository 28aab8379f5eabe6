/*
 * Confirm click handler that calls b(dialog) only when a(dialog) returns true, so a failed check
 * leaves the dialog as it is.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;

public class CompletePayConfirmListener implements View.OnClickListener {
    final CompletePayInfoDialog dialog;

    public CompletePayConfirmListener(CompletePayInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (CompletePayInfoDialog.a(dialog))
            CompletePayInfoDialog.b(dialog);
    }
}
