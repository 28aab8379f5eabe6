/*
 * Background task that asks Wallet to send a verification code to the user name typed in
 * PasswordLoginSetActivity. The request is tagged "RESETPASSWORD" and carries the stored token; on
 * success the task calls tickCountdown, and on a WalletException it passes the Result to
 * notifyResult.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.account.PasswordLoginSetActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class SendVerifyCodeTask extends BackgroundExecutor.Task {
    final String token;
    final PasswordLoginSetActivity activity;
    
    public SendVerifyCodeTask(final PasswordLoginSetActivity activity, final String id, final int delay, final String serial, final String s3) {
        super(id, delay, serial);
        this.activity = activity;
        this.token = s3;
    }
    
    @Override
    public void execute() {
        try {
            // The user name is read from the input field when the task runs and is trimmed, so
            // surrounding spaces are not sent. tickCountdown is reached only if sendVerifyCode
            // returns without throwing.
            Wallet.getInstance(this.activity.mContext).sendVerifyCode(new UtilParamSet.SendVerifyParam(PasswordLoginSetActivity.getQuery(this.activity).id(R.id.et_user_input_username).getText().toString().trim(), "RESETPASSWORD", this.token));
            PasswordLoginSetActivity.tickCountdown(this.activity);
        }
        catch (WalletException ex) {
            PasswordLoginSetActivity.notifyResult(this.activity, ex.getResult());
        }
    }
}
