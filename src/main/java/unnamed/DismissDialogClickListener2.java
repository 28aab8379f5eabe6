/*
 * Closes the dialog that delivered the button click: this handler dismisses the DialogInterface it
 * is given, not the stored agreement dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.widget.dialog.AgreementSelectDialog;

public class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    final AgreementSelectDialog dialog;

    public DismissDialogClickListener2(AgreementSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
