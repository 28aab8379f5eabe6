/*
 * Sets the password dialog's title to the new payment password prompt, the first-entry counterpart
 * of the titles PasswordConfirmRunnable sets.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;

public class TitleUpdateRunnable implements Runnable {

    final LoginActivity activity;

    public TitleUpdateRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoginActivity.getPasswordDialog(activity).setTitle(activity.getString(R.string.toast_type_pay_pwd_new));
    }
}
