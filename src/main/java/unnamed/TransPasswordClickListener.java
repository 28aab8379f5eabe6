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
            case R.id.cancel: {
                dialog.dismiss();
                if (dialog.getDialogClickListener() != null) {
                    dialog.getDialogClickListener().onCancel();
                }
                break;
            }
            case R.id.confirm: {
                dialog.dismiss();
                if (dialog.getDialogClickListener() != null) {
                    dialog.getDialogClickListener().onConfirm();
                }
                break;
            }
            case R.id.btn_send_verify: {
                if (dialog.getDialogClickListener() != null) {
                    dialog.getDialogClickListener().onSendVerify();
                }
                break;
            }
        }
    }

    final HBTransPasswordDialog dialog;
}
