/*
 * Runs a two-entry password confirmation on the password dialog. The first entry is stored and the
 * user is asked again. A second entry that differs discards the stored one and starts over, and a
 * matching one is passed on with the listener's mode.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;

class PasswordConfirmRunnable implements Runnable {

    final PasswordInputDialogListener listener;
    final String input;

    PasswordConfirmRunnable(PasswordInputDialogListener listener, String input) {
        this.listener = listener;
        this.input = input;
    }

    @Override
    public void run() {
        // An empty stored password marks this as the first entry, so it is kept, the dialog is
        // cleared and the title asks for the same password again.
        if (TextUtils.isEmpty(LoginActivity.getNewPassword(listener.activity))) {
            LoginActivity.setNewPassword(listener.activity, input);
            LoginActivity.getPasswordDialog(listener.activity).clearPassword();
            LoginActivity.getPasswordDialog(listener.activity).setTitle(listener.activity.getString(R.string.toast_input_again));
            return;
        }
        if (!TextUtils.equals(LoginActivity.getNewPassword(listener.activity), input)) {
            // Setting the stored password back to null makes the next entry count as a first
            // entry. For example, 123456 then 654321 starts over, while 123456 twice reaches
            // onPasswordConfirmed.
            LoginActivity.setNewPassword(listener.activity, null);
            LoginActivity.getPasswordDialog(listener.activity).clearPassword();
            LoginActivity.getPasswordDialog(listener.activity).setTitle(listener.activity.getString(R.string.toast_type_pay_pwd_new_reinput_wrong));
            return;
        }
        LoginActivity.onPasswordConfirmed(listener.activity, listener.mode);
    }

}
