/*
 * Writes the stored SMS verification code into the password field of the current login form.
 * SmsReceiver sends this handler an empty message after storing the code, and the message contents
 * are not read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.views.HBEditText;

public class LoginHandler extends Handler {

    final LoginActivity activity;

    public LoginHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Login mode 2 writes into edt_pwd and mode 3 into edt_pwd_regist. In any other mode the
        // code stays stored but is not shown.
        if (LoginActivity.getLoginMode(activity) == 2) {
            ((HBEditText) LoginActivity.getAQuery(activity).id(R.id.edt_pwd).getView()).setText(LoginActivity.getVerifyCode(activity));
        } else if (LoginActivity.getLoginMode(activity) == 3) {
            ((HBEditText) LoginActivity.getAQuery(activity).id(R.id.edt_pwd_regist).getView()).setText(LoginActivity.getVerifyCode(activity));
        }
    }
}
