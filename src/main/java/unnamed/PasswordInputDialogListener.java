/*
 * Receives the text confirmed in the password input dialog and hands it, together with this
 * listener, to a PasswordConfirmRunnable run through activity.ui.
 */
package unnamed;

import com.tormenex.licai.amberwhitesky.dialog.CustomDialog.InputDialogListener;
import com.tormenex.licai.ui.account.LoginActivity;

public class PasswordInputDialogListener implements InputDialogListener {

    final LoginActivity activity;
    /**
     * The mode is passed unchanged to onPasswordConfirmed once both entries match.
     */
    final int mode;

    public PasswordInputDialogListener(LoginActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onOK(String input) {
        activity.ui(new PasswordConfirmRunnable(this, input));

    }
}
