/*
 * Click handler that calls PaySelectDialog.b(dialog) on every click, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.PaySelectDialog;

public class PaySelectConfirmListener implements View.OnClickListener {
    final PaySelectDialog dialog;

    public PaySelectConfirmListener(PaySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PaySelectDialog.b(dialog);
    }
}
