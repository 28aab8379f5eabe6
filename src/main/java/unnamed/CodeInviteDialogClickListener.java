/*
 * Handles the invite dialog's cancel, commit and resend buttons. Cancel dismisses the dialog.
 * Commit needs a non-empty mobile number that passes checkPhone, then passes only that mobile to
 * the dialog's listener. Resend checks the number's format and calls the dialog's sendCode,
 * without notifying the listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tormenex.licai.R;
import com.tormenex.licai.dialog.CodeInviteDialog;
import com.tormenex.licai.utils.ValidityUtils;

public class CodeInviteDialogClickListener implements View.OnClickListener {
    final CodeInviteDialog dialog;

    public CodeInviteDialogClickListener(CodeInviteDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_tv_cancel:
                dialog.dismiss();
                break;

            case R.id.tv_dialog_tv_commit:
                // If the number is empty, the invite-phone message is shown. If it fails format,
                // the phone message is shown. Either way the method returns before the listener is
                // called.
                if (TextUtils.isEmpty(dialog.getMobile())) {
                    Toast.makeText(CodeInviteDialog.getContext(dialog), CodeInviteDialog.getContext(dialog).getString(R.string.con_invitph), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!ValidityUtils.checkPhone(dialog.getMobile())) {
                    Toast.makeText(CodeInviteDialog.getContext(dialog), CodeInviteDialog.getContext(dialog).getString(R.string.con_phone), Toast.LENGTH_SHORT).show();
                    return;
                }

                CodeInviteDialog.getDialogListener(dialog).commit(dialog.getMobile());
                break;

            case R.id.rl_resend_layout:
                // Unlike commit, resend has no separate empty check: whatever checkPhone returns
                // for an empty number decides the outcome.
                if (!ValidityUtils.checkPhone(dialog.getMobile())) {
                    Toast.makeText(CodeInviteDialog.getContext(dialog), CodeInviteDialog.getContext(dialog).getString(R.string.con_phone), Toast.LENGTH_SHORT).show();
                    return;
                }

                dialog.sendCode();
                break;

            default:
                break;
        }
    }
}
