package unnamed;

import android.os.Handler;
import android.os.Message;

import com.androidquery.AQuery;
import com.tormenex.licai.ui.account.LoginActivity;

public class LoginHandler extends Handler {

    final LoginActivity activity;

    public LoginHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Message contents are not read. The stored verify code fills the field for mode 2 or mode
        // 3, and other modes do nothing.
        if (LoginActivity.getLoginMode(activity) == 2) {
            ((AQuery)LoginActivity.getAQuery(activity).id(2131362867)).text(LoginActivity.getVerifyCode(activity));
        } else if (LoginActivity.getLoginMode(activity) == 3) {
            ((AQuery)LoginActivity.getAQuery(activity).id(2131363163)).text(LoginActivity.getVerifyCode(activity));
        }
    }
}
