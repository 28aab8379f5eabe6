/*
 * Background task that sends a password and a verification code to Wallet.ResetPasswordCash for
 * PasswordReviseSetActivity. The returned value goes to callSetSuccess, and the Result carried by
 * a WalletException goes to callSetFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.PasswordReviseSetActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class ResetPasswordCashTask extends BackgroundExecutor.Task {
    final String verifyCode;
    final String password;
    final PasswordReviseSetActivity activity;
    
    /**
     * id, delay and serial pass through to BackgroundExecutor.Task; s3 is stored as the password
     * and s4 as the verification code.
     */
    public ResetPasswordCashTask(final PasswordReviseSetActivity activity, final String id, final int delay, final String serial, final String s3, final String s4) {
        super(id, delay, serial);
        this.activity = activity;
        this.password = s3;
        this.verifyCode = s4;
    }
    
    @Override
    public void execute() {
        try {
            PasswordReviseSetActivity.callSetSuccess(this.activity, Wallet.getInstance(this.activity).ResetPasswordCash(new UserParamSet.ResetPasswordCashParam(this.password, this.verifyCode)));
        }
        catch (WalletException ex) {
            PasswordReviseSetActivity.callSetFailure(this.activity, ex.getResult());
        }
    }
}
