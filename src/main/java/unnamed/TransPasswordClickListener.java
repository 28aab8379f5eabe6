/*
 * Routes clicks in the transaction password dialog to its optional listener. Cancel and OK dismiss
 * the dialog before calling onCancel or onConfirm, while the send-verify area calls onSendVerify.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.HBTransPasswordDialog;

public class TransPasswordClickListener implements View.OnClickListener {

    public TransPasswordClickListener(HBTransPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_cancel_btn: {
                dialog.dismiss();
                // Dismissal happens even when no listener is set, and each callback is guarded
                // against null.
                if (dialog.getDialogClickListener() != null) {
                    dialog.getDialogClickListener().onCancel();
                }
                break;
            }
            case R.id.view_ok_btn: {
                dialog.dismiss();
                if (dialog.getDialogClickListener() != null) {
                    dialog.getDialogClickListener().onConfirm();
                }
                break;
            }
            // There is no dismiss here, so the dialog stays open after a verification code is
            // requested.
            case R.id.view_send_verify_layout: {
                if (dialog.getDialogClickListener() != null) {
                    dialog.getDialogClickListener().onSendVerify();
                }
                break;
            }
        }
    }

    final HBTransPasswordDialog dialog;
}
