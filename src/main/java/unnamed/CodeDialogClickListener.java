/*
 * Handles the three buttons of the verification-code dialog. Cancel dismisses the dialog. Commit
 * and resend first check the entered mobile number and stop with a short toast if it fails. Commit
 * then passes the mobile and the code to the dialog's listener. Resend calls the dialog's sendCode
 * and then notifies the listener through sendverify.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tormenex.licai.R;
import com.tormenex.licai.dialog.CodeDialog;
import com.tormenex.licai.utils.ValidityUtils;

public class CodeDialogClickListener implements View.OnClickListener {
    final CodeDialog dialog;

    public CodeDialogClickListener(CodeDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_tv_cancel:
                dialog.dismiss();
                break;

            case R.id.tv_dialog_tv_commit:
                // An empty number gets the "not empty" message, and a non-empty number failing
                // checkPhone gets the "illegal phone" message. Only one toast shows, and the
                // method returns before any listener call.
                if (TextUtils.isEmpty(dialog.getMobile())) {
                    Toast.makeText(CodeDialog.getContext(dialog), CodeDialog.getContext(dialog).getString(R.string.phonenotempty), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!ValidityUtils.checkPhone(dialog.getMobile())) {
                    Toast.makeText(CodeDialog.getContext(dialog), CodeDialog.getContext(dialog).getString(R.string.illegalphone), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The code itself is not checked here; it is passed to the listener as entered.
                CodeDialog.getDialogListener(dialog).commit(dialog.getMobile(), dialog.getCode());
                break;

            case R.id.rl_resend_layout:
                if (TextUtils.isEmpty(dialog.getMobile())) {
                    Toast.makeText(CodeDialog.getContext(dialog), CodeDialog.getContext(dialog).getString(R.string.phonenotempty), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!ValidityUtils.checkPhone(dialog.getMobile())) {
                    Toast.makeText(CodeDialog.getContext(dialog), CodeDialog.getContext(dialog).getString(R.string.illegalphone), Toast.LENGTH_SHORT).show();
                    return;
                }

                // sendCode runs before the listener's sendverify, so the dialog's own sending step
                // comes first.
                dialog.sendCode();
                CodeDialog.getDialogListener(dialog).sendverify();
                break;

            default:
                break;
        }
    }
}
