/*
 * Click handler that only dismisses the BaseDialog it was built with, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.BaseDialog;

public final class DialogDismissListener implements View.OnClickListener {
    final BaseDialog dialog;

    public DialogDismissListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
